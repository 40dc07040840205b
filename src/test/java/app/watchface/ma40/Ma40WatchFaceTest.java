/*
 * Tests the face by building it with FacePreview.build for the first face id and checking what
 * FacePreview.draw's recording canvas was asked to draw. Texts are picked out by their x position
 * or by their content, and images by the order they were drawn. Settings are written to the
 * default SharedPreferences before the build. The hour is set by replacing the default time zone,
 * which restoreZone puts back after each test. The battery level comes from a sticky broadcast.
 */
package app.watchface.ma40;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.watchface.ma40.FacePreview.Drawn;
import net.ddroid.aw.watchface.common.WatchFaceProperty;
import net.ddroid.render.face.DrawMode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the face does, run the way the framework's runtime joins Ma40WatchFace and Ma40FaceBuilder
 * (FacePreview's build and draw).
 */
@RunWith(RobolectricTestRunner.class)
public class Ma40WatchFaceTest {
    /**
     * Expected digits colours. PEACOCK is the default, and it is also what an unknown stored value
     * falls back to; ORANGE and RED are the two other choices.
     */
    private static final int PEACOCK = 0xFF327063;
    private static final int ORANGE = 0xFFCC6600;
    private static final int RED = 0xFF931609;
    /**
     * These keys follow WatchFaceProperty's pattern of prefix, name and "_type01_value", for the
     * names date_format and digits_color.
     */
    private static final String DATE_KEY = "android_wear_wface_extra_prop_date_format_type01_value";
    private static final String COLOR_KEY = "android_wear_wface_extra_prop_digits_color_type01_value";

    private final Context context = RuntimeEnvironment.getApplication();
    private final Ma40WatchFace definition = new Ma40WatchFace();
    /**
     * JUnit makes a new instance for each test, so this captures the zone before that test changes
     * it. restoreZone sets it back, so an offset zone does not leak into later tests in the same
     * JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Builds a new builder on every call, so each draw starts from a fresh build that sees
     * whatever has been stored so far.
     */
    private List<Drawn> draw(int size, DrawMode mode) throws Exception {
        return FacePreview.draw(FacePreview.build(definition, definition.getFirstFaceId(), size), size, mode);
    }

    /**
     * commit writes synchronously, so the value is in place before the next draw builds the face.
     */
    private void store(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }

    /** Sets the default time zone so that the clock now reads that hour of the day, or the next. */
    private static void setLocalHour(int hour) {
        // Offsets the zone from UTC by whole hours only, so the minutes stay as they are. For
        // example, a UTC hour of 14 and a wanted hour of 9 give (9 - 14) * 3600000 = -18000000 ms,
        // which makes the local hour 9. The hour can roll over between this call and the draw,
        // hence "or the next".
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone((hour - utcHour) * 3600000, "test"));
    }

    /**
     * Uses the same Locale.US formatting in the default zone as the clock sources, read at the
     * moment of the call.
     */
    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * Matches on the exact float x handed to drawText and returns the first match, or null when
     * nothing was drawn there. Tests use the null to assert that something is absent.
     */
    private static Drawn textAt(List<Drawn> drawn, float x) {
        for (Drawn d : drawn) {
            if (d.text != null && d.x == x) {
                return d;
            }
        }
        return null;
    }

    /**
     * Calling equals on the argument lets image entries, whose text is null, be skipped without a
     * NullPointerException.
     */
    private static Drawn text(List<Drawn> drawn, String text) {
        for (Drawn d : drawn) {
            if (text.equals(d.text)) {
                return d;
            }
        }
        return null;
    }

    /** The images drawn, in order: the background (when there is one), the battery mark and the guide line. */
    private static List<Drawn> images(List<Drawn> drawn) {
        List<Drawn> images = new ArrayList<>();
        for (Drawn d : drawn) {
            if (d.text == null) {
                images.add(d);
            }
        }
        return images;
    }

    @Test
    public void faceChoice() throws Exception {
        // Ids "1" and "2" share one entry. The listed and default id "0" is not itself a face, and
        // "3" makes build return null.
        assertSame(Ma40WatchFace.FACE, definition.getFace("1"));
        assertSame(Ma40WatchFace.FACE, definition.getFace("2"));
        assertNull(definition.getFace("0"));
        assertNull(definition.getFace(null));
        assertNull(FacePreview.build(definition, "3", 320));
        assertArrayEquals(new String[]{"AUTO"}, definition.getFaceNames());
        assertArrayEquals(new String[]{"0"}, definition.getFaceIds());
        assertEquals("0", definition.getDefaultFaceId());
        assertEquals("1", definition.getFirstFaceId());
        assertEquals("2", definition.getLastFaceId());
        assertTrue(definition.isFaceListEnabled());
        assertFalse(definition.isHiddenFaceSettingShown());
    }

    @Test
    public void settingsReachTheFace() throws Exception {
        List<String> keys = new ArrayList<>();
        for (WatchFaceProperty property : definition.getProperties()) {
            keys.add(property.getKey());
        }
        // The order is clock format, date, battery, digits colour, so index 3 below is the digits
        // colour property.
        assertEquals(List.of("android_wear_wface_extra_prop_clock_format_type01_value", DATE_KEY,
                "android_wear_wface_extra_prop_battery_type01_value", COLOR_KEY), keys);
        WatchFaceProperty digitsColor = definition.getProperties().get(3);
        assertArrayEquals(new String[]{"DIGITS_COLOR_DEFAULT", "DIGITS_COLOR_MANDARIN_ORANGE", "DIGITS_COLOR_RED"},
                digitsColor.getValues());
        assertArrayEquals(new String[]{"Default", "Orange", "Red"}, digitsColor.getLabels());

        setLocalHour(9);
        store(COLOR_KEY, "DIGITS_COLOR_RED");
        store(DATE_KEY, "ddmm");
        // At x 41 is the date, at x 60 the minute, and image 2 is the guide line. The red setting
        // reaches all three, and "ddmm" puts the day first.
        List<Drawn> drawn = draw(320, DrawMode.COLOR);
        assertEquals(now("dd/MM"), textAt(drawn, 41).text);
        assertEquals(RED, textAt(drawn, 41).color);
        assertEquals(RED, textAt(drawn, 60).color);
        assertEquals(RED, images(drawn).get(2).color);
    }

    @Test
    public void digitsColourAndDateFormatFallBack() throws Exception {
        setLocalHour(9);
        List<Drawn> drawn = draw(320, DrawMode.COLOR);
        assertEquals(PEACOCK, textAt(drawn, 60).color);
        assertEquals(now("MM/dd"), textAt(drawn, 41).text);

        store(COLOR_KEY, "DIGITS_COLOR_MANDARIN_ORANGE");
        assertEquals(ORANGE, textAt(draw(320, DrawMode.COLOR), 60).color);

        // Values outside the offered lists are not kept: both settings fall back to their
        // defaults.
        store(COLOR_KEY, "PURPLE");
        store(DATE_KEY, "yyyy");
        drawn = draw(320, DrawMode.COLOR);
        assertEquals(PEACOCK, textAt(drawn, 60).color);
        assertEquals(PEACOCK, images(drawn).get(2).color);
        assertEquals(now("MM/dd"), textAt(drawn, 41).text);
    }

    @Test
    public void buildsForTheScreenSize() throws Exception {
        store("android_wear_wface_extra_prop_battery_type01_value", "false");
        // Image 0 is the background, drawn from x 0 across the full 320.
        List<Drawn> drawn = draw(320, DrawMode.COLOR);
        Drawn background = images(drawn).get(0);
        assertEquals(320, background.width);
        assertEquals(0, background.x, 0);
        assertEquals(0xFFF4EEDC, background.color);
        assertNotNull("minute at x 60", textAt(drawn, 60));
        // Battery is forced on, whatever the setting says.
        assertEquals(212, text(drawn, "%").x, 0);

        // The x values at 280 differ from those at 320: minute 52, hour 51 and "%" 185.
        drawn = draw(280, DrawMode.COLOR);
        assertEquals(280, images(drawn).get(0).width);
        assertNotNull("minute at x 52", textAt(drawn, 52));
        assertNotNull("hour at x 51", textAt(drawn, 51));
        assertEquals(185, text(drawn, "%").x, 0);

        // Other sizes scale from 320 and stretch its background over the face.
        drawn = draw(360, DrawMode.COLOR);
        assertEquals(360, images(drawn).get(0).width);
        assertEquals(0xFFF4EEDC, images(drawn).get(0).color);
        assertNotNull("minute at x 67", textAt(drawn, 67));
        assertEquals(238, text(drawn, "%").x, 0);
    }

    @Test
    public void drawsColourModeInTheMorning() throws Exception {
        setLocalHour(9);
        // The minute is read both before and after the draw, so the check holds if a minute turns
        // over in between.
        String minute = now("mm");
        List<Drawn> drawn = draw(320, DrawMode.COLOR);
        assertEquals(0xFFF4EEDC, images(drawn).get(0).color);
        // At x 59 is the hour, at 226 the seconds, and at 107 the day of the month. The AM/PM mark
        // is drawn as both letters, with the inactive one transparent.
        assertTrue(List.of("9", "10").contains(textAt(drawn, 59).text));
        assertEquals(PEACOCK, textAt(drawn, 59).color);
        assertTrue(List.of(minute, now("mm")).contains(textAt(drawn, 60).text));
        assertTrue(textAt(drawn, 226).text.matches("[0-5][0-9]"));
        assertEquals(now("MM/dd"), textAt(drawn, 41).text);
        assertEquals(now("d"), textAt(drawn, 107).text);
        assertEquals(PEACOCK, text(drawn, "A").color);
        assertEquals(Color.TRANSPARENT, text(drawn, "P").color);
        Drawn guideLine = images(drawn).get(2);
        assertEquals(PEACOCK, guideLine.color);
        assertEquals(228, guideLine.width);
    }

    @Test
    public void marksTheEveningWithP() throws Exception {
        setLocalHour(21);
        List<Drawn> drawn = draw(320, DrawMode.COLOR);
        // At 21:00 the hour reads "9", not "09" or "21", so the default hour is 12-hour with no
        // leading zero.
        assertTrue(List.of("9", "10").contains(textAt(drawn, 59).text));
        assertEquals(PEACOCK, text(drawn, "P").color);
        assertEquals(Color.TRANSPARENT, text(drawn, "A").color);
    }

    @Test
    public void showsTheWatchBatteryLevel() throws Exception {
        // With level 57 out of scale 100, WatchBatterySource gives 57 * 100 / 100 = 57, drawn at x
        // 157.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100));
        List<Drawn> drawn = draw(320, DrawMode.COLOR);
        assertEquals("57", textAt(drawn, 157).text);
        assertEquals(PEACOCK, text(drawn, "%").color);
    }

    @Test
    public void drawsAmbientMode() throws Exception {
        store(COLOR_KEY, "DIGITS_COLOR_RED");
        // In ambient mode the stored red is not used: the minute and the text at x 75 are white,
        // the seconds and the text at x 59 are not drawn, the background is dark gray and the
        // guide line's middle pixel is transparent.
        List<Drawn> drawn = draw(320, DrawMode.GRAY_SCALE_MODE);
        assertEquals(0xFF202020, images(drawn).get(0).color);
        assertNull("no seconds", textAt(drawn, 226));
        assertNull(textAt(drawn, 59));
        assertEquals(Color.WHITE, textAt(drawn, 75).color);
        assertEquals(Color.WHITE, textAt(drawn, 60).color);
        assertEquals(Color.TRANSPARENT, images(drawn).get(2).color);
    }
}
