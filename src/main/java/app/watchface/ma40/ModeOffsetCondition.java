/*
 * Moves its text element on every draw check and always allows drawing. In gray-scale mode the
 * element goes to the base point (x, y); in any other mode it is shifted horizontally by dx.
 */
package app.watchface.ma40;

import net.ddroid.render.face.DrawMode;
import net.ddroid.render.face.element.text.DrawCondition;
import net.ddroid.render.face.element.text.DrawContext;
import net.ddroid.render.face.element.text.TextElement;

class ModeOffsetCondition implements DrawCondition {
    final Ma40FaceBuilder builder;
    final TextElement element;
    final int x;
    final int y;
    final int dx;
    /**
     * The builder passes x 75, y 195 and dx -16, all scaled, so at scale 1 the hour sits at x 75
     * in gray-scale and at x 59 otherwise.
     */
    ModeOffsetCondition(Ma40FaceBuilder builder, TextElement element, int x, int y, int dx) {
        this.builder = builder;
        this.element = element;
        this.x = x;
        this.y = y;
        this.dx = dx;
    }

    // Applies the horizontal offset everywhere except in gray-scale mode.
    @Override
    public boolean shouldDraw(DrawContext drawContext) {
        if (drawContext.getDrawMode() == DrawMode.GRAY_SCALE_MODE) {
            element.setPosition(x, y);
        } else {
            element.setPosition(x + dx, y);
        }
        return true;
    }
}
