package net.ddroid.render.face.element.source;

/**
 * Stand-in for the watch-face framework's source: the second, "00" to "59".
 */
public class SecondSource extends ClockSource {
    public SecondSource() {
        super("ss");
    }
}
