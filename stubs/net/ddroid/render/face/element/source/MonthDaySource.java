package net.ddroid.render.face.element.source;

/**
 * Stand-in for the watch-face framework's source: the month and the day, "MM/DD".
 */
public class MonthDaySource extends ClockSource {
    public MonthDaySource() {
        super("MM/dd");
    }
}
