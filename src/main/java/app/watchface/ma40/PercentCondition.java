/*
 * Draw condition that always allows drawing; the face builder attaches it to the fixed "%" text
 * shown beside the watch battery level.
 */
package app.watchface.ma40;

import net.ddroid.render.face.element.text.DrawCondition;
import net.ddroid.render.face.element.text.DrawContext;

class PercentCondition implements DrawCondition {
    final Ma40FaceBuilder builder;

    PercentCondition(Ma40FaceBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean shouldDraw(DrawContext drawContext) {
        // The result is true whatever the AM/PM state.
        return true;
    }
}
