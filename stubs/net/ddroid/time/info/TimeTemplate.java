package net.ddroid.time.info;

import java.util.Calendar;

/**
 * Stand-in for the watch-face framework's time template: what the clock says at the moment it is
 * asked, in the default time zone.
 */
public class TimeTemplate {

    public TimeInfo getTimeInfo() {
        return new TimeInfo(Calendar.getInstance());
    }

    public static class TimeInfo {
        public final AmPm amPm;

        TimeInfo(Calendar now) {
            amPm = now.get(Calendar.AM_PM) == Calendar.AM ? AmPm.AM : AmPm.PM;
        }
    }
}
