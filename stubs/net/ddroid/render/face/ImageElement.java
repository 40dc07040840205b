package net.ddroid.render.face;

import android.graphics.Canvas;

import net.ddroid.render.face.element.ImageResource;
import net.ddroid.render.face.element.text.DrawContext;

/**
 * Stand-in for the watch-face framework's image element: its point is an offset from the face's
 * centre.
 */
public class ImageElement implements FaceElement {
    private ImageResource image;
    private int x;
    private int y;

    public void setImage(ImageResource image) {
        this.image = image;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public void draw(Canvas canvas, DrawContext context, DrawFace face) {
        image.draw(canvas, context.getDrawMode(), face.width / 2f + x, face.height / 2f + y);
    }
}
