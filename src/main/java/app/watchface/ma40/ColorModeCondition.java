/*
 * Lets an element draw only when the draw context reports colour mode, so in any other mode,
 * gray-scale included, shouldDraw returns false.
 */
package app.watchface.ma40;

import net.ddroid.render.face.DrawMode;
import net.ddroid.render.face.element.text.DrawCondition;
import net.ddroid.render.face.element.text.DrawContext;

class ColorModeCondition implements DrawCondition {
    final Ma40FaceBuilder builder;

    ColorModeCondition(Ma40FaceBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean shouldDraw(DrawContext drawContext) {
        return drawContext.getDrawMode() == DrawMode.COLOR;
    }
}
