package net.ddroid.time.info;

import net.ddroid.render.face.element.text.DrawContext;

/**
 * Stand-in for the watch-face framework's text source: the text an element shows now, computed
 * on every call.
 */
public interface TextSource {
    String getText(DrawContext context);
}
