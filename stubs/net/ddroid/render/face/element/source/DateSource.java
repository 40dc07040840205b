package net.ddroid.render.face.element.source;

/**
 * Stand-in for the watch-face framework's source: the day of the month.
 */
public class DateSource extends ClockSource {
    public DateSource() {
        super("d");
    }
}
