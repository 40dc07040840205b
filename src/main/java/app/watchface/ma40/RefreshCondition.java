/*
 * Draw condition that always returns true; the face builder attaches it to each text element made
 * by addImageElement, such as the battery level.
 */
package app.watchface.ma40;

import net.ddroid.render.face.element.text.DrawCondition;
import net.ddroid.render.face.element.text.DrawContext;

class RefreshCondition implements DrawCondition {
    final Ma40FaceBuilder builder;

    RefreshCondition(Ma40FaceBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean shouldDraw(DrawContext drawContext) {
        return true;
    }
}
