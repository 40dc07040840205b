package net.ddroid.aw.watchface.common;

/**
 * Stand-in for the watch-face framework's property: a setting that the runtime offers the user,
 * with the key under which it stores the pick in the default SharedPreferences. Values and labels
 * are matched by position.
 */
public class WatchFaceProperty {
    private final String key;
    private String[] values = {};
    private String[] labels = {};

    public WatchFaceProperty(String name) {
        key = "android_wear_wface_extra_prop_" + name + "_type01_value";
    }

    public String getKey() {
        return key;
    }

    public String[] getValues() {
        return values;
    }

    public String[] getLabels() {
        return labels;
    }

    public WatchFaceProperty setValues(String[] values) {
        this.values = values;
        return this;
    }

    public WatchFaceProperty setLabels(String[] labels) {
        this.labels = labels;
        return this;
    }
}
