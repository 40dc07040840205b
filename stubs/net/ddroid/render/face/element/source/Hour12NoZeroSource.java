package net.ddroid.render.face.element.source;

/**
 * Stand-in for the watch-face framework's source: the hour, "1" to "12" (midnight and noon are 12).
 */
public class Hour12NoZeroSource extends ClockSource {
    public Hour12NoZeroSource() {
        super("h");
    }
}
