package net.ddroid.render.face.element.battery;

import net.ddroid.render.face.element.text.DrawContext;
import net.ddroid.time.info.TextSource;

/**
 * Stand-in for the watch-face framework's source of the paired phone's battery level. No phone is
 * paired here, so its level is unknown: "--".
 */
public class MobileBatterySource implements TextSource {
    @Override
    public String getText(DrawContext context) {
        return "--";
    }
}
