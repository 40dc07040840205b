package net.ddroid.render.face.element.source;

/**
 * Stand-in for the watch-face framework's source: the minute, "00" to "59".
 */
public class MinuteSource extends ClockSource {
    public MinuteSource() {
        super("mm");
    }
}
