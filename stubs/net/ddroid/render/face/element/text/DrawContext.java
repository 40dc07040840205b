package net.ddroid.render.face.element.text;

import android.content.Context;

import net.ddroid.render.face.DrawMode;

/**
 * Stand-in for the watch-face framework's draw context: the frame's mode and the Context that the
 * elements read from.
 */
public class DrawContext {
    private final Context context;
    private final DrawMode drawMode;

    public DrawContext(Context context, DrawMode drawMode) {
        this.context = context;
        this.drawMode = drawMode;
    }

    public Context getContext() {
        return context;
    }

    public DrawMode getDrawMode() {
        return drawMode;
    }
}
