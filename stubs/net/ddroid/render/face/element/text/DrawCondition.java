package net.ddroid.render.face.element.text;

/**
 * Stand-in for the watch-face framework's draw condition: asked before its element draws, on
 * every frame.
 */
public interface DrawCondition {
    boolean shouldDraw(DrawContext drawContext);
}
