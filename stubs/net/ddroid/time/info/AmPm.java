package net.ddroid.time.info;

/**
 * Stand-in for the watch-face framework's half of the day.
 */
public enum AmPm {
    AM,
    PM
}
