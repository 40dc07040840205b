/*
 * Draw condition that always returns true; the face builder attaches it to the "24" marker, whose
 * colour scheme is transparent in 12-hour formats.
 */
package app.watchface.ma40;

import net.ddroid.render.face.element.text.DrawCondition;
import net.ddroid.render.face.element.text.DrawContext;

class Hour24Condition implements DrawCondition {
    final Ma40FaceBuilder builder;

    Hour24Condition(Ma40FaceBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean shouldDraw(DrawContext drawContext) {
        return true;
    }
}
