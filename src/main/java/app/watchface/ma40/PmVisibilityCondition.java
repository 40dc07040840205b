/*
 * Mirror of the "A" marker's condition, for the "P" marker. It always allows drawing, and on each
 * check it sets the element's colour scheme from the AM/PM value of the builder's first template.
 * The builder's visible scheme shows in PM and the transparent one otherwise.
 */
package app.watchface.ma40;

import net.ddroid.render.face.element.text.ColorScheme;
import net.ddroid.render.face.element.text.DrawCondition;
import net.ddroid.render.face.element.text.DrawContext;
import net.ddroid.render.face.element.text.TextElement;
import net.ddroid.time.info.AmPm;
import net.ddroid.time.info.TimeTemplate;

class PmVisibilityCondition implements DrawCondition {
    final Ma40FaceBuilder builder;
    final TextElement element;
    final ColorScheme pmColor;
    final ColorScheme amColor;
    /**
     * The parameter order is (pmColor, amColor), the reverse of AmVisibilityCondition, so the
     * builder passes its visible scheme first to both.
     */
    PmVisibilityCondition(Ma40FaceBuilder builder, TextElement element, ColorScheme pmColor, ColorScheme amColor) {
        this.builder = builder;
        this.element = element;
        this.pmColor = pmColor;
        this.amColor = amColor;
    }

    // Switches the marker's colours depending on whether it is currently PM.
    @Override
    public boolean shouldDraw(DrawContext drawContext) {
        AmPm mode = ((TimeTemplate) builder.getTemplates().get(0)).getTimeInfo().amPm;
        // Any value other than PM, null included, selects amColor; a value that is neither AM nor
        // PM leaves both markers with the transparent scheme.
        if (AmPm.PM == mode) {
            element.setColorScheme(pmColor);
        } else {
            element.setColorScheme(amColor);
        }
        return true;
    }
}
