package app.watchface.ma40;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ddroid.aw.watchface.common.WatchFaceProperty;
import net.ddroid.aw.watchface.common.WatchFaceSettings;
import net.ddroid.render.builder.base.FaceBuilder;
import net.ddroid.render.builder.base.entry.FaceEntry;
import net.ddroid.render.face.DrawFace;
import net.ddroid.render.face.DrawMode;
import net.ddroid.render.face.element.text.DrawContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the face the way the framework's runtime does, under Robolectric in place of the watch:
 * lists the faces and settings, stores the settings and the battery level given as -D values,
 * builds the face for the screen size and prints what it draws in colour and in ambient mode.
 * It asserts nothing. Run it with: mvn -q test -Dtest=FacePreview [-Dface=1] [-Dsize=320]
 * [-Dbattery=80] [-DKEY=VALUE]
 */
@RunWith(RobolectricTestRunner.class)
public class FacePreview {

    /** One thing the canvas was asked to draw: a text, or an image (text null) with the colour of its middle pixel. */
    static final class Drawn {
        final String text;
        final float x;
        final float y;
        final int width;
        final int height;
        final int color;

        Drawn(String text, float x, float y, int width, int height, int color) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.color = color;
        }

        @Override
        public String toString() {
            String where = " at " + x + "," + y + " colour " + String.format("#%08X", color);
            return text != null ? "text \"" + text + "\"" + where : "image " + width + "x" + height + where;
        }
    }

    /** A Canvas that records what it is asked to draw and then draws it. */
    static final class RecordingCanvas extends Canvas {
        final List<Drawn> drawn = new ArrayList<>();

        RecordingCanvas(int size) {
            super(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            drawn.add(new Drawn(text, x, y, 0, 0, paint.getColor()));
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
            drawn.add(new Drawn(null, dst.left, dst.top, Math.round(dst.width()), Math.round(dst.height()),
                    bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
            super.drawBitmap(bitmap, src, dst, paint);
        }
    }

    /** The builder of the face with that id, handed the Context and the screen size, its faces made; null when there is no such face. */
    static FaceBuilder build(Ma40WatchFace definition, String faceId, int size) throws Exception {
        FaceEntry entry = definition.getFace(faceId);
        if (entry == null) {
            return null;
        }
        FaceBuilder builder = (FaceBuilder) entry.builderClass.getDeclaredConstructor().newInstance();
        builder.init(RuntimeEnvironment.getApplication(), size, size);
        builder.createFaces();
        return builder;
    }

    /** What the builder's faces ask a canvas of the screen's size to draw in that mode. */
    static List<Drawn> draw(FaceBuilder builder, int size, DrawMode mode) {
        RecordingCanvas canvas = new RecordingCanvas(size);
        for (Object face : builder.getFaces()) {
            ((DrawFace) face).draw(canvas, new DrawContext(RuntimeEnvironment.getApplication(), mode));
        }
        return canvas.drawn;
    }

    @Test
    public void preview() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Ma40WatchFace definition = new Ma40WatchFace();
        System.out.println("faces " + Arrays.toString(definition.getFaceNames()) + " ids " + Arrays.toString(definition.getFaceIds())
                + " default " + definition.getDefaultFaceId() + " first " + definition.getFirstFaceId()
                + " last " + definition.getLastFaceId());
        for (WatchFaceProperty property : definition.getProperties()) {
            System.out.println("property " + property.getKey() + " values " + Arrays.toString(property.getValues())
                    + " labels " + Arrays.toString(property.getLabels()));
            String value = System.getProperty(property.getKey());
            if (value != null) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(property.getKey(), value).commit();
            }
        }
        String battery = System.getProperty("battery");
        if (battery != null) {
            context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(battery)).putExtra(BatteryManager.EXTRA_SCALE, 100));
        }
        String faceId = System.getProperty("face", definition.getFirstFaceId());
        int size = Integer.parseInt(System.getProperty("size", "320"));
        FaceBuilder builder = build(definition, faceId, size);
        if (builder == null) {
            System.out.println("no face with id " + faceId);
            return;
        }
        System.out.println("face " + faceId + " at " + size + "x" + size + ", battery shown "
                + WatchFaceSettings.getInstance().isBatteryVisible());
        for (DrawMode mode : DrawMode.values()) {
            System.out.println(mode + ":");
            for (Drawn drawn : draw(builder, size, mode)) {
                System.out.println("  " + drawn);
            }
        }
    }
}
