/*
 * Holds four settings that a face can add to its list, the first three with fixed values and
 * labels, and declares the face lookups that a subclass answers.
 */
package net.ddroid.aw.watchface.face01;

import java.util.ArrayList;
import java.util.List;

import net.ddroid.aw.watchface.common.WatchFaceProperty;
import net.ddroid.render.builder.base.entry.FaceEntry;

/**
 * Stand-in for the watch-face framework's face definition: the faces and the settings that the
 * runtime lists to the user. A face adds the properties it offers.
 */
public abstract class WatchFaceDefinition {
    protected final WatchFaceProperty clockFormatProperty = new WatchFaceProperty("clock_format")
            .setValues(new String[]{"12H", "12H_NO_ZERO_FRONT", "24H"})
            .setLabels(new String[]{"12 hours", "12 hours, no leading zero", "24 hours"});
    protected final WatchFaceProperty dateFormatProperty = new WatchFaceProperty("date_format")
            .setValues(new String[]{"mmdd", "ddmm"})
            .setLabels(new String[]{"Month/Day", "Day/Month"});
    protected final WatchFaceProperty batteryProperty = new WatchFaceProperty("battery")
            .setValues(new String[]{"true", "false"})
            .setLabels(new String[]{"Show", "Hide"});
    protected final WatchFaceProperty digitsColorProperty = new WatchFaceProperty("digits_color");

    private final List<WatchFaceProperty> properties = new ArrayList<>();

    protected void addProperty(WatchFaceProperty property) {
        properties.add(property);
    }

    public List<WatchFaceProperty> getProperties() {
        return properties;
    }

    public abstract FaceEntry getFace(String id);

    public abstract boolean isFaceListEnabled();

    public abstract boolean isHiddenFaceSettingShown();

    public abstract String[] getFaceNames();

    public abstract String[] getFaceIds();

    public abstract String getDefaultFaceId();

    public abstract String getFirstFaceId();

    public abstract String getLastFaceId();
}
