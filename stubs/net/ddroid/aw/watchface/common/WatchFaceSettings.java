package net.ddroid.aw.watchface.common;

/**
 * Stand-in for the watch-face framework's shared settings: what a face tells the runtime about
 * itself while it is built.
 */
public class WatchFaceSettings {
    private static final WatchFaceSettings INSTANCE = new WatchFaceSettings();

    private boolean batteryVisible;

    public static WatchFaceSettings getInstance() {
        return INSTANCE;
    }

    public void setBatteryVisible(boolean batteryVisible) {
        this.batteryVisible = batteryVisible;
    }

    public boolean isBatteryVisible() {
        return batteryVisible;
    }
}
