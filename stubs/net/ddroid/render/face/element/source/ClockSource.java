package net.ddroid.render.face.element.source;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.ddroid.render.face.element.text.DrawContext;
import net.ddroid.time.info.TextSource;

/**
 * Stand-in for the watch-face framework's clock sources: the time now, in the default time zone,
 * written with a date pattern.
 */
public abstract class ClockSource implements TextSource {
    private final String pattern;

    protected ClockSource(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String getText(DrawContext context) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
