package net.ddroid.render.face.element.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import net.ddroid.render.face.Alignment;
import net.ddroid.render.face.DrawFace;
import net.ddroid.render.face.DrawMode;
import net.ddroid.render.face.FaceElement;
import net.ddroid.time.info.TextSource;

/**
 * Stand-in for the watch-face framework's text element: its source's text at its point, as high as
 * the element, in its scheme's colour for the mode.
 */
public class TextElement implements FaceElement {
    private ColorScheme colorScheme;
    private Typeface typeface = Typeface.DEFAULT;
    private int horizontalAlignment = Alignment.LEFT;
    private int verticalAlignment = Alignment.TOP;
    private boolean fixedWidth;
    private String widthSample = "8";
    private float letterSpacing;
    private float textScale = 1;
    private int width;
    private int height;
    private int spacing;
    private float shadowRadius;
    private DrawCondition condition;
    private int x;
    private int y;
    private TextSource textSource;

    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setFontAsset(Context context, String path) {
        typeface = Typeface.createFromAsset(context.getAssets(), path);
    }

    public void setAlignment(int horizontal, int vertical) {
        horizontalAlignment = horizontal;
        verticalAlignment = vertical;
    }

    public void setFixedWidth(boolean fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    public void setWidthSample(String widthSample) {
        this.widthSample = widthSample;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public void setTextScale(float textScale) {
        this.textScale = textScale;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Pixels between characters, on top of the letter spacing. */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public void setCondition(DrawCondition condition) {
        this.condition = condition;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setTextSource(TextSource textSource) {
        this.textSource = textSource;
    }

    @Override
    public void draw(Canvas canvas, DrawContext context, DrawFace face) {
        // The condition may set this element's colours and position, so it is asked first.
        if (condition != null && !condition.shouldDraw(context)) {
            return;
        }
        boolean color = context.getDrawMode() == DrawMode.COLOR;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(height * textScale);
        paint.setLetterSpacing(letterSpacing + spacing / paint.getTextSize());
        paint.setColor(Color.parseColor(color ? colorScheme.colorText : colorScheme.grayText));
        paint.setShadowLayer(shadowRadius, 0, 0,
                Color.parseColor(color ? colorScheme.colorShadow : colorScheme.grayShadow));
        if (fixedWidth) {
            // Every character is as wide as the sample, scaled to the element's width.
            paint.setTextScaleX(width / paint.measureText(widthSample));
        }
        String text = textSource.getText(context);
        float left = x - Alignment.before(horizontalAlignment, paint.measureText(text));
        float top = y - Alignment.before(verticalAlignment, height);
        canvas.drawText(text, left, top + height, paint);
    }
}
