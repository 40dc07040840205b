package net.ddroid.render.face.element.source;

import net.ddroid.render.face.element.text.DrawContext;
import net.ddroid.time.info.TextSource;

/**
 * Stand-in for the watch-face framework's source: the same text on every frame.
 */
public class FixedTextSource implements TextSource {
    private final String text;

    public FixedTextSource(String text) {
        this.text = text;
    }

    @Override
    public String getText(DrawContext context) {
        return text;
    }
}
