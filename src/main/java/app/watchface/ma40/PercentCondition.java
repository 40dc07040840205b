package app.watchface.ma40;

import net.ddroid.render.face.element.text.DrawCondition;
import net.ddroid.render.face.element.text.DrawContext;
import net.ddroid.time.info.AmPm;
import net.ddroid.time.info.TimeTemplate;

class PercentCondition implements DrawCondition {
    final Ma40FaceBuilder builder;

    PercentCondition(Ma40FaceBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean shouldDraw(DrawContext drawContext) {
        // The result is true whatever the AM/PM state. The lookup still needs a TimeTemplate at
        // index 0.
        AmPm mode = ((TimeTemplate) builder.getTemplates().get(0)).getTimeInfo().amPm;
        return true;
    }
}
