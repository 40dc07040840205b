package net.ddroid.render.face.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import net.ddroid.render.face.DrawMode;
import net.ddroid.render.face.model.ImageModel;

/**
 * Stand-in for the watch-face framework's image: the model's colour or gray drawable, by mode.
 */
public class ImageResource {
    private final ImageModel model;
    private final Bitmap color;
    private final Bitmap gray;

    public ImageResource(Context context, ImageModel model) {
        this.model = model;
        color = decode(context, model.colorResId);
        gray = decode(context, model.grayResId);
    }

    private static Bitmap decode(Context context, int id) {
        return id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
    }

    /** Draws the drawable of the mode, scaled, with the model's centre on (x, y); no drawable draws nothing. */
    public void draw(Canvas canvas, DrawMode mode, float x, float y) {
        Bitmap bitmap = mode == DrawMode.COLOR ? color : gray;
        if (bitmap == null) {
            return;
        }
        float left = x - model.centerX * model.scale;
        float top = y - model.centerY * model.scale;
        canvas.drawBitmap(bitmap, null, new RectF(left, top,
                left + bitmap.getWidth() * model.scale, top + bitmap.getHeight() * model.scale), null);
    }

    /** Draws the drawable of the mode stretched over the bounds; no drawable draws nothing. */
    public void draw(Canvas canvas, DrawMode mode, RectF bounds) {
        Bitmap bitmap = mode == DrawMode.COLOR ? color : gray;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, bounds, null);
        }
    }
}
