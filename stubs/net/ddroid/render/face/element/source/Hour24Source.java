package net.ddroid.render.face.element.source;

/**
 * Stand-in for the watch-face framework's source: the hour of the day, "00" to "23".
 */
public class Hour24Source extends ClockSource {
    public Hour24Source() {
        super("HH");
    }
}
