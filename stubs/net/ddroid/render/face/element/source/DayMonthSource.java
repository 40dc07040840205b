package net.ddroid.render.face.element.source;

/**
 * Stand-in for the watch-face framework's source: the day and the month, "DD/MM".
 */
public class DayMonthSource extends ClockSource {
    public DayMonthSource() {
        super("dd/MM");
    }
}
