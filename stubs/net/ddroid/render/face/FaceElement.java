package net.ddroid.render.face;

import android.graphics.Canvas;

import net.ddroid.render.face.element.text.DrawContext;

/**
 * Stand-in for the watch-face framework's element: one thing that a face draws, in face
 * coordinates.
 */
public interface FaceElement {
    void draw(Canvas canvas, DrawContext context, DrawFace face);
}
