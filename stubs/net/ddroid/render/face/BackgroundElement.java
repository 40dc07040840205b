package net.ddroid.render.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import net.ddroid.render.face.element.ImageResource;
import net.ddroid.render.face.element.text.DrawContext;
import net.ddroid.render.face.model.BackgroundModel;

/**
 * Stand-in for the watch-face framework's background: the drawable of the mode, stretched over the
 * whole face. An id of 0 draws nothing.
 */
public class BackgroundElement implements FaceElement {
    private final ImageResource image;

    public BackgroundElement(Context context, BackgroundModel model) {
        image = new ImageResource(context, model);
    }

    @Override
    public void draw(Canvas canvas, DrawContext context, DrawFace face) {
        image.draw(canvas, context.getDrawMode(), new RectF(0, 0, face.width, face.height));
    }
}
