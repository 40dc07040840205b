/*
 * Draw condition that allows drawing in every mode and changes nothing on the element; the face
 * builder gives it to the minute digits.
 */
package app.watchface.ma40;

import net.ddroid.render.face.element.text.DrawCondition;
import net.ddroid.render.face.element.text.DrawContext;

class DefaultVisibilityCondition implements DrawCondition {
    final Ma40FaceBuilder builder;

    DefaultVisibilityCondition(Ma40FaceBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean shouldDraw(DrawContext drawContext) {
        return true;
    }
}
