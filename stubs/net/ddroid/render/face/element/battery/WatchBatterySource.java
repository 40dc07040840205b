package net.ddroid.render.face.element.battery;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import net.ddroid.render.face.element.text.DrawContext;
import net.ddroid.time.info.TextSource;

/**
 * Stand-in for the watch-face framework's source: the watch's battery level in percent, from the
 * sticky ACTION_BATTERY_CHANGED broadcast; "--" while the watch has sent none.
 */
public class WatchBatterySource implements TextSource {
    @Override
    public String getText(DrawContext context) {
        Intent battery = context.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        if (level < 0) {
            return "--";
        }
        return String.valueOf(level * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100));
    }
}
