package net.ddroid.render.face;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import net.ddroid.render.face.element.text.DrawContext;

/**
 * Stand-in for the watch-face framework's face: its elements, which the runtime draws onto a
 * Canvas on every frame. A radius makes the face round.
 */
public class DrawFace {
    public final int width;
    public final int height;
    private final List<FaceElement> elements = new ArrayList<>();
    private int radius;
    private int horizontalAlignment = Alignment.LEFT;
    private int verticalAlignment = Alignment.TOP;

    public DrawFace(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void addElement(FaceElement element) {
        elements.add(element);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setAlignment(int horizontal, int vertical) {
        horizontalAlignment = horizontal;
        verticalAlignment = vertical;
    }

    /** Draws the backgrounds beneath all, then the other elements in the order they were added. */
    public void draw(Canvas canvas, DrawContext context) {
        canvas.save();
        // The face's alignment places it on the canvas.
        canvas.translate(Alignment.before(horizontalAlignment, canvas.getWidth() - width),
                Alignment.before(verticalAlignment, canvas.getHeight() - height));
        if (radius > 0) {
            Path circle = new Path();
            circle.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW);
            canvas.clipPath(circle);
        }
        for (FaceElement element : elements) {
            if (element instanceof BackgroundElement) {
                element.draw(canvas, context, this);
            }
        }
        for (FaceElement element : elements) {
            if (!(element instanceof BackgroundElement)) {
                element.draw(canvas, context, this);
            }
        }
        canvas.restore();
    }
}
