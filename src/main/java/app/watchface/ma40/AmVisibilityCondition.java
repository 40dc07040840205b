/*
 * Draw condition for the "A" marker. It never hides the marker. Instead, on each check it sets the
 * marker's colour scheme from the AM/PM value of the builder's first template. The builder passes
 * markerScheme as amColor and hiddenScheme as pmColor.
 */
package app.watchface.ma40;

import net.ddroid.render.face.element.text.ColorScheme;
import net.ddroid.render.face.element.text.DrawCondition;
import net.ddroid.render.face.element.text.DrawContext;
import net.ddroid.render.face.element.text.TextElement;
import net.ddroid.time.info.AmPm;
import net.ddroid.time.info.TimeTemplate;

class AmVisibilityCondition implements DrawCondition {
    final Ma40FaceBuilder builder;
    final TextElement element;
    final ColorScheme amColor;
    final ColorScheme pmColor;
    AmVisibilityCondition(Ma40FaceBuilder builder, TextElement element, ColorScheme amColor, ColorScheme pmColor) {
        this.builder = builder;
        this.element = element;
        this.amColor = amColor;
        this.pmColor = pmColor;
    }

    // Switches the marker's colours depending on whether it is currently AM.
    @Override
    public boolean shouldDraw(DrawContext drawContext) {
        // Each call to getTemplates builds a new list whose index 0 is a TimeTemplate, which this
        // cast needs.
        AmPm mode = ((TimeTemplate) builder.getTemplates().get(0)).getTimeInfo().amPm;
        // Any value other than AM, null included, selects pmColor.
        if (AmPm.AM == mode) {
            element.setColorScheme(amColor);
        } else {
            element.setColorScheme(pmColor);
        }
        return true;
    }
}
