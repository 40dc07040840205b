package net.ddroid.render.face.element.source;

/**
 * Stand-in for the watch-face framework's source: the hour, "01" to "12".
 */
public class Hour12Source extends ClockSource {
    public Hour12Source() {
        super("hh");
    }
}
