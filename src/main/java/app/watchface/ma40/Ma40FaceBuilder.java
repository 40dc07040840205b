/*
 * Builds the MA40 digital face. createFaces reads the date format and digits colour from the
 * default shared preferences, fixes the clock format and battery options, picks the scale and
 * backgrounds in initScale, and then calls createFace to assemble one DrawFace. createFace lays
 * out minute, hour, second, date and day-number digits, AM/PM markers, a battery level and a guide
 * line. Every coordinate is written for a 320-pixel face and multiplied by the inherited scale.
 * The draw conditions made here keep a reference to this builder; the AM/PM ones call getTemplates
 * on each check.
 */
package app.watchface.ma40;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.ddroid.aw.watchface.common.WatchFaceSettings;
import net.ddroid.aw.watchface.ma40.R;
import net.ddroid.render.builder.base.FaceBuilder;
import net.ddroid.render.face.Alignment;
import net.ddroid.render.face.BackgroundElement;
import net.ddroid.render.face.DrawFace;
import net.ddroid.render.face.ImageElement;
import net.ddroid.render.face.element.ImageResource;
import net.ddroid.render.face.element.battery.MobileBatterySource;
import net.ddroid.render.face.element.battery.WatchBatterySource;
import net.ddroid.render.face.element.source.DateSource;
import net.ddroid.render.face.element.source.DayMonthSource;
import net.ddroid.render.face.element.source.FixedTextSource;
import net.ddroid.render.face.element.source.Hour12NoZeroSource;
import net.ddroid.render.face.element.source.Hour12Source;
import net.ddroid.render.face.element.source.Hour24Source;
import net.ddroid.render.face.element.source.MinuteSource;
import net.ddroid.render.face.element.source.MonthDaySource;
import net.ddroid.render.face.element.source.SecondSource;
import net.ddroid.render.face.element.text.ColorScheme;
import net.ddroid.render.face.element.text.NumberElement;
import net.ddroid.render.face.element.text.TextElement;
import net.ddroid.render.face.model.BackgroundModel;
import net.ddroid.render.face.model.ImageModel;
import net.ddroid.time.info.TextSource;
import net.ddroid.time.info.TimeTemplate;

public class Ma40FaceBuilder extends FaceBuilder {

    private final List elements = new CopyOnWriteArrayList();
    int colorBackgroundRes;
    int monoBackgroundRes;
    /**
     * digitsColor and guideLineRes are static, so every builder instance shares them; createFaces
     * overwrites both before createFace reads them.
     */
    private static String digitsColor = "#FF327063";
    private static int guideLineRes = R.drawable.ma40_guide_line_peacock;

    /**
     * These fields are set by createFaces and read by createFace, so createFace relies on
     * createFaces having run first; called alone it sees a null clockFormat and false battery
     * flags.
     */
    private String clockFormat = null;
    private String dateFormat = null;
    private String digitsColorName = null;
    private boolean showBattery = false;
    private boolean showMobile = false;
    private boolean roundBattery = false;

    // Adds an image at (gx, gy) relative to the centre and a text element at (x, y) fed by the given source.
    private void addImageElement(ColorScheme style, DrawFace face, TextSource source, int imageOn, int imageOff, int imageWidth, int imageHeight, int x, int y, int gx, int gy, float sizeFactor) {
        ImageModel imageModel = new ImageModel();
        // The pivot is half the image size: 10, 10 for the 20 by 20 marks the callers pass.
        imageModel.centerX = imageWidth/2;
        imageModel.centerY = imageHeight/2;
        imageModel.colorResId = imageOn;
        imageModel.grayResId = imageOff;
        imageModel.scale = scale;
        ImageResource imageResource = new ImageResource(getContext(), imageModel);
        ImageElement imageElement = new ImageElement();
        imageElement.setImage(imageResource);
        // The image position is gx and gy minus half the face's own width and height, so the
        // battery call with -1000 gives -1160 on a 320 face; the text's position comes from x and
        // y instead.
        imageElement.setX(gx - width / 2);
        imageElement.setY(gy - height / 2);
        face.addElement(imageElement);

        TextElement text = new TextElement();
        text.setColorScheme(style);
        text.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        text.setAlignment(Alignment.LEFT, Alignment.TOP);
        text.setFixedWidth(true);
        text.setLetterSpacing(0.0f);
        text.setFontAsset(getContext(), "external_data/data03");
        text.setTextScale(1.2f);
        // On a 320 face with sizeFactor 1.5 this gives 18 by 33 pixels. On a 280 face (scale
        // 0.875) it gives 15 by 28 after truncation.
        text.setWidth((int) (12 * scale * sizeFactor));
        text.setHeight((int) (22 * scale * sizeFactor));
        // RefreshCondition always returns true, so this text is drawn in every mode.
        text.setCondition(new RefreshCondition(this));
        text.setPosition(x, y);
        text.setTextSource(source);
        face.addElement(text);
    }

    // Picks the scale factor and background drawables for the supported screen sizes.
    public void initScale() {
        // 320x320 and 280x280 have their own backgrounds. Any other size scales from 320 and uses
        // the 320 backgrounds. 0.875 is 280/320.
        if (width == 320 && height == 320) {
            scale = 1.000f;
            colorBackgroundRes = R.drawable.ma40_ro320_col_ana_face1_01_bg;
            monoBackgroundRes = R.drawable.ma40_ro320_mono_ana_face1_01_bg;
        } else if (width == 280 && height == 280) {
            scale = 0.875f;
            colorBackgroundRes = R.drawable.ma40_ro280_col_ana_face1_01_bg;
            monoBackgroundRes = R.drawable.ma40_ro280_mono_ana_face1_01_bg;
        } else {
            // Only width is used here, so a 360-wide face gets scale 1.125 whatever its height.
            scale = width / 320f;
            colorBackgroundRes = R.drawable.ma40_ro320_col_ana_face1_01_bg;
            monoBackgroundRes = R.drawable.ma40_ro320_mono_ana_face1_01_bg;
        }
    }

    /**
     * Reads preferences, sets every field createFace uses, then builds one face, stores the list
     * with setFaces and returns that same list. initScale must run before createFace, because
     * every layout value there uses scale and the background ids.
     */
    @Override
    public List createFaces() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The clock format is fixed here, so createFace always takes the Hour12NoZeroSource branch
        // and the 12-hour marker schemes.
        clockFormat = "12H_NO_ZERO_FRONT";
        dateFormat = sp.getString("android_wear_wface_extra_prop_date_format_type01_value", "mmdd");
        digitsColorName = sp.getString("android_wear_wface_extra_prop_digits_color_type01_value", "DIGITS_COLOR_DEFAULT");
        // Each known colour name sets the digits colour and the matching guide-line drawable
        // together; an unknown name falls back to the same pair as DIGITS_COLOR_DEFAULT.
        if ("DIGITS_COLOR_DEFAULT".equals(digitsColorName)) {
            digitsColor = "#FF327063";
            guideLineRes = R.drawable.ma40_guide_line_peacock;
        } else if ("DIGITS_COLOR_MANDARIN_ORANGE".equals(digitsColorName)) {
            digitsColor = "#FFCC6600";
            guideLineRes = R.drawable.ma40_guide_line_mandarin_orange;
        } else if ("DIGITS_COLOR_RED".equals(digitsColorName)) {
            digitsColor = "#FF931609";
            guideLineRes = R.drawable.ma40_guide_line_red;
        } else {
            digitsColor = "#FF327063";
            guideLineRes = R.drawable.ma40_guide_line_peacock;
        }
        roundBattery = true;

        // The battery is marked visible in the shared settings singleton, and showBattery is set
        // so createFace adds the battery mark and percent sign.
        WatchFaceSettings.getInstance().setBatteryVisible(true);
        showBattery = true;
        initScale();
        List faces = new CopyOnWriteArrayList();
        DrawFace face = createFace();
        // The radius is half the width, 160 on a 320 face.
        face.setRadius(width / 2);
        face.setAlignment(Alignment.LEFT, Alignment.CENTER);
        faces.add(face);
        setFaces(faces);
        return faces;
    }

    /**
     * Builds one face from the fields set by createFaces and initScale. Coordinates are for a 320
     * face times scale, truncated to int, so on a 280 face (scale 0.875) 149 becomes 130.
     */
    public DrawFace createFace() {
        // digitsScheme draws in the chosen colour in colour mode and white in gray mode, with
        // transparent shadows; most elements below share this one instance.
        ColorScheme digitsScheme = new ColorScheme();
        digitsScheme.colorText = digitsColor;
        digitsScheme.colorShadow = "#00000000";
        digitsScheme.grayText = "#FFFFFFFF";
        digitsScheme.grayShadow = "#00000000";

        // The month_week sizes serve both the minute and the date: 34 times 0.6 gives 20 and 62
        // times 0.6 gives 37 at scale 1, or 17 and 32 at scale 0.875.
        int month_week_sx = (int)(41 * scale);
        int month_week_sy = (int)(149 * scale);
        int month_week_fw = (int)((34 * scale) * 0.6);
        int month_week_fh = (int)((62 * scale) * 0.6);

        int date_number_x = (int)(107 * scale);
        int date_number_y = (int)(62 * scale);
        int date_number_half_fw = (int)((30 * scale) * 0.6);
        int date_number_half_fh = (int)((50 * scale) * 0.6);

        // The hour's base point is 75, 195, shifted by -16 outside gray-scale mode by
        // ModeOffsetCondition; its cell is 48 by 110 times 0.67, which gives 32 by 73 at scale 1.
        int mode_base_x = (int)(75 * scale);
        int mode_base_y = (int)(195 * scale);
        int mode_base_adjust_x = (int)(-16 * scale);
        int mode_half_fw = (int)((48 * scale) * 0.67);
        int mode_half_fh = (int)((110 * scale) * 0.67);

        // The seconds sit at 226, 195 with an 18 by 36 cell at scale 1.
        int color_mode_base_x = (int)(226 * scale);
        int color_mode_base_y = (int)(195 * scale);
        int color_mode_fw = (int)(18 * scale);
        int color_mode_fh = (int)(36 * scale);

        // The minute's position, 60, 100 at scale 1.
        int min_sx = (int)(60 * scale);
        int min_sy = (int)(100 * scale);

        DrawFace face = new DrawFace(width, height);
        // Hour24Source is the fallback for any clockFormat not listed below, null included.
        TextSource hourSource = new Hour24Source();
        if ("12H".equals(clockFormat)) {
            hourSource = new Hour12Source();
        } else if ("12H_NO_ZERO_FRONT".equals(clockFormat)) {
            hourSource = new Hour12NoZeroSource();
        } else if ("24H".equals(clockFormat)) {
            hourSource = new Hour24Source();
        }

        // The minutes use DefaultVisibilityCondition, so they draw in every mode, and they take
        // the date's cell size.
        TextElement minute = new TextElement();
        minute.setColorScheme(digitsScheme);
        minute.setAlignment(Alignment.LEFT, Alignment.TOP);
        minute.setShadowRadius(5.0f);
        minute.setFixedWidth(true);
        minute.setWidthSample("8");
        minute.setLetterSpacing(0.1f);
        minute.setFontAsset(getContext(), "external_data/data03");
        minute.setTextScale(1.0f);
        minute.setWidth(month_week_fw);
        minute.setHeight(month_week_fh);
        minute.setCondition(new DefaultVisibilityCondition(this));
        minute.setPosition(min_sx, min_sy);
        minute.setTextSource(new MinuteSource());
        face.addElement(minute);

        ColorScheme markerScheme = new ColorScheme();
        ColorScheme hiddenScheme = new ColorScheme();
        ColorScheme hour24Scheme = new ColorScheme();
        // "#00000000" has zero alpha, so only one scheme per mode is visible. In 12-hour modes
        // that is markerScheme; otherwise it is hour24Scheme.
        if ("12H".equals(clockFormat) || "12H_NO_ZERO_FRONT".equals(clockFormat)) {
            markerScheme.colorText = digitsColor;
            markerScheme.colorShadow = "#00000000";
            markerScheme.grayText = "#FFFFFFFF";
            markerScheme.grayShadow = "#00000000";

            hiddenScheme.colorText = "#00000000";
            hiddenScheme.colorShadow = "#00000000";
            hiddenScheme.grayText = "#00000000";
            hiddenScheme.grayShadow = "#00000000";

            hour24Scheme.colorText = "#00000000";
            hour24Scheme.colorShadow = "#00000000";
            hour24Scheme.grayText = "#00000000";
            hour24Scheme.grayShadow = "#00000000";
        } else {
            markerScheme.colorText = "#00000000";
            markerScheme.colorShadow = "#00000000";
            markerScheme.grayText = "#00000000";
            markerScheme.grayShadow = "#00000000";

            hiddenScheme.colorText = "#00000000";
            hiddenScheme.colorShadow = "#00000000";
            hiddenScheme.grayText = "#00000000";
            hiddenScheme.grayShadow = "#00000000";

            hour24Scheme.colorText = digitsColor;
            hour24Scheme.colorShadow = "#00000000";
            hour24Scheme.grayText = "#FFFFFFFF";
            hour24Scheme.grayShadow = "#00000000";
        }

        // The A and P markers share an 18 by 19 cell at 58, 56 at scale 1, aligned left and
        // bottom.
        int time_top_fw = (int)(18 * scale);
        int time_top_fh = (int)(19 * scale);
        int time_top_x = (int)(58 * scale);
        int time_top_y = (int)(56 * scale);
        // The mode_pm_top sizes and the mode_24h position are read only by the hour24 element
        // below.
        int mode_pm_top_fw = (int)(13 * scale);
        int mode_pm_top_fh = (int)(14 * scale);
        int mode_24h_top_x = (int)(66 * scale);
        int mode_24h_top_y = (int)(-36 * scale);

        TextElement pm = new TextElement();
        pm.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        pm.setAlignment(Alignment.LEFT, Alignment.BOTTOM);
        pm.setShadowRadius(0.0f);
        pm.setTextSource(new FixedTextSource("P"));
        pm.setPosition(time_top_x, time_top_y);
        pm.setWidth(time_top_fw);
        pm.setHeight(time_top_fh);
        // P and A share one position and differ only by scheme. markerScheme is the visible scheme
        // and hiddenScheme the transparent one. The digitsScheme set below is replaced on every
        // draw.
        pm.setCondition(new PmVisibilityCondition(this, pm, markerScheme, hiddenScheme));
        pm.setColorScheme(digitsScheme);
        face.addElement(pm);

        TextElement am = new TextElement();
        am.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        am.setAlignment(Alignment.LEFT, Alignment.BOTTOM);
        am.setShadowRadius(0.0f);
        am.setTextSource(new FixedTextSource("A"));
        am.setPosition(time_top_x, time_top_y);
        am.setWidth(time_top_fw);
        am.setHeight(time_top_fh);
        // AmVisibilityCondition takes (amColor, pmColor). Passing markerScheme first makes "A"
        // visible in AM and transparent in PM.
        am.setCondition(new AmVisibilityCondition(this, am, markerScheme, hiddenScheme));
        am.setColorScheme(digitsScheme);
        face.addElement(am);

        // The 24-hour marker is configured but not added to the face.
        TextElement hour24 = new TextElement();
        hour24.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        hour24.setAlignment(Alignment.LEFT, Alignment.BOTTOM);
        hour24.setShadowRadius(0.0f);
        hour24.setTextSource(new FixedTextSource("24"));
        hour24.setPosition(mode_24h_top_x, mode_24h_top_y);
        hour24.setWidth(mode_pm_top_fw);
        hour24.setHeight(mode_pm_top_fh);
        hour24.setCondition(new Hour24Condition(this));
        hour24.setColorScheme(hour24Scheme);

        // The hour uses the hourSource picked above. Its first position already includes the
        // shift, and ModeOffsetCondition resets the position on each draw check.
        TextElement hour = new TextElement();
        hour.setColorScheme(digitsScheme);
        hour.setAlignment(Alignment.LEFT, Alignment.TOP);
        hour.setShadowRadius(5.0f);
        hour.setFixedWidth(true);
        hour.setWidthSample("8");
        hour.setLetterSpacing(0.1f);
        hour.setFontAsset(getContext(), "external_data/data03");
        hour.setTextScale(1.0f);
        hour.setWidth(mode_half_fw);
        hour.setHeight(mode_half_fh);
        hour.setSpacing((int)(8 * scale));
        hour.setPosition(mode_base_x + mode_base_adjust_x, mode_base_y);
        hour.setTextSource(hourSource);
        hour.setCondition(new ModeOffsetCondition(this, hour, mode_base_x, mode_base_y, mode_base_adjust_x));
        face.addElement(hour);

        // The seconds use ColorModeCondition, so they are not drawn outside colour mode.
        TextElement second = new TextElement();
        second.setColorScheme(digitsScheme);
        second.setAlignment(Alignment.LEFT, Alignment.TOP);
        second.setShadowRadius(5.0f);
        second.setFixedWidth(true);
        second.setWidthSample("8");
        second.setLetterSpacing(0.1f);
        second.setFontAsset(getContext(), "external_data/data03");
        second.setTextScale(1.0f);
        second.setWidth(color_mode_fw);
        second.setHeight(color_mode_fh);
        second.setCondition(new ColorModeCondition(this));
        second.setPosition(color_mode_base_x, color_mode_base_y);
        second.setTextSource(new SecondSource());
        face.addElement(second);

        TextElement date = new TextElement();
        date.setColorScheme(digitsScheme);
        date.setAlignment(Alignment.LEFT, Alignment.TOP);
        date.setShadowRadius(5.0f);
        date.setFixedWidth(true);
        date.setWidthSample("8");
        date.setFontAsset(getContext(), "external_data/data03");
        date.setTextScale(1.0f);
        date.setWidth(month_week_fw);
        date.setHeight(month_week_fh);
        date.setPosition(month_week_sx, month_week_sy);
        // An unknown date format falls back to MonthDaySource, the same as "mmdd".
        if ("mmdd".equals(dateFormat)) {
            date.setTextSource(new MonthDaySource());
        } else if ("ddmm".equals(dateFormat)) {
            date.setTextSource(new DayMonthSource());
        } else {
            date.setTextSource(new MonthDaySource());
        }
        face.addElement(date);

        // The day number is a NumberElement at 107, 62 with an 18 by 30 cell at scale 1, and a
        // larger shadow radius than the other digits.
        NumberElement dayNumber = new NumberElement();
        dayNumber.setColorScheme(digitsScheme);
        dayNumber.setPosition(date_number_x, date_number_y);
        dayNumber.setLetterSpacing(0.1f);
        dayNumber.setShadowRadius(8.0f);
        dayNumber.setWidth(date_number_half_fw);
        dayNumber.setHeight(date_number_half_fh);
        dayNumber.setTextSource(new DateSource());
        face.addElement(dayNumber);

        // Battery positions at scale 1: the level text at 157, 106 and the "%" at 212, 116.
        int bat_x_b = (int)(157 * scale);
        int bat_y_b = (int)(106 * scale);
        int bat_x_t = (int)(212 * scale);
        int bat_y_t = (int)(116 * scale);
        // roundBattery picks between the round and rectangular battery drawables; createFaces sets
        // it to true.
        int bat_res_on = roundBattery ? R.drawable.common_battery_mark_round_on : R.drawable.common_battery_mark_rect_on;
        int bat_res_off = roundBattery ? R.drawable.common_battery_mark_round_off : R.drawable.common_battery_mark_rect_off;

        if (showBattery) {
            // The level text is placed at bat_x_b, bat_y_b with sizeFactor 1.5, while the mark
            // image gets -1000, -1000 as its gx and gy.
            addImageElement(digitsScheme, face, new WatchBatterySource(), bat_res_on, bat_res_off, 20, 20, bat_x_b, bat_y_b, -1000, -1000, 1.5f);

            TextElement bat_text = new TextElement();
            bat_text.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
            bat_text.setAlignment(Alignment.LEFT, Alignment.TOP);
            bat_text.setShadowRadius(0.0f);
            bat_text.setTextSource(new FixedTextSource("%"));
            bat_text.setPosition(bat_x_t, bat_y_t);
            // The "%" cell is 16 by 16 at scale 1, or 14 by 14 at scale 0.875.
            bat_text.setWidth((int) (16 * scale));
            bat_text.setHeight((int) (16 * scale));
            bat_text.setCondition(new PercentCondition(this));
            bat_text.setColorScheme(digitsScheme);
            face.addElement(bat_text);
        }

        if (showMobile) {
            // Mobile positions count back from the right edge: 320 minus 220 gives x 100 at scale
            // 1.
            int mobile_x_b = (int)(width - 220 * scale);
            int mobile_y_b = (int)(30 * scale);
            int mobile_x = (int)(width - 220 * scale);
            int mobile_y = (int)(37 * scale);
            int mobile_base_res_on = R.drawable.common_battery_mark_mobile_on;
            int mobile_base_res_off = R.drawable.common_battery_mark_mobile_off;
            addImageElement(digitsScheme, face, new MobileBatterySource(), mobile_base_res_on, mobile_base_res_off, 20, 20, mobile_x_b, mobile_y_b, mobile_x, mobile_y, 1.0f);
        }

        // The guide line pivots at 114, 1. Its colour image is the guideLineRes picked in
        // createFaces and its gray image is R.drawable.transparent. It sits at x 0, y 26 times
        // scale.
        ImageModel guideModel = new ImageModel();
        guideModel.centerX = 114;
        guideModel.centerY = 1;
        guideModel.colorResId = guideLineRes;
        guideModel.grayResId = R.drawable.transparent;
        guideModel.scale = scale;
        ImageResource guideImage = new ImageResource(getContext(), guideModel);
        ImageElement guideElement = new ImageElement();
        guideElement.setImage(guideImage);
        guideElement.setX(0);
        guideElement.setY((int)(26 * scale));
        face.addElement(guideElement);

        // The background takes the colour and mono drawables chosen by initScale.
        BackgroundModel bg_model = new BackgroundModel();
        bg_model.colorResId = colorBackgroundRes;
        bg_model.grayResId = monoBackgroundRes;
        face.addElement(new BackgroundElement(getContext(), bg_model));

        return face;
    }

    /**
     * Returns a new list holding one new TimeTemplate on each call; the AM/PM conditions cast
     * index 0 to TimeTemplate, so that element must stay first and of that type.
     */
    @Override
    public List getTemplates() {
        List templatesList = new ArrayList();
        templatesList.add(new TimeTemplate());
        return templatesList;
    }
}
