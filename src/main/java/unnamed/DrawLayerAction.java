/*
 * A draw callback that draws the node's content and then paints a segment with the stored brush,
 * offset, size and style on top of it.
 */
package unnamed;

import kotlin.Unit;

public final class DrawLayerAction implements Function {
    public final Schedule brush;
    public final long offsetPacked;
    public final long sizePacked;
    public final ViewComponent style;

    public DrawLayerAction(SolidSchedule brush, long offsetPacked, long sizePacked, ViewComponent style) {
        this.brush = brush;
        this.offsetPacked = offsetPacked;
        this.sizePacked = sizePacked;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        Effect drawWithContent = (Effect) obj;
        // Drawing content first makes the segment overlay it rather than sit underneath.
        drawWithContent.drawContent();
        GraphicsUtilsKt.drawSegmentDefaults(drawWithContent, this.brush, this.offsetPacked, this.sizePacked, 0.0f, this.style, 104);
        return Unit.INSTANCE;
    }
}
