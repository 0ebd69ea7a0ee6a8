package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Adapter plumbing for the draw helpers of GraphicsUtilsKt: DrawScope calls that take value
 * classes (Color, Offset, Size). Sizes travel packed (width's float bits high, height's low).
 */
object DrawBridge {
    @JvmStatic fun size(scope: DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun unpack(packed: Long) =
        Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun style(style: StrokeStyle): DrawStyle =
        if (style.fill) Fill
        else Stroke(
            width = style.width,
            miter = style.miter,
            cap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[style.cap],
            join = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[style.join]
        )

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft = 0, size, style). */
    @JvmStatic fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, size: Long, style: StrokeStyle) {
        // useCenter is always false and topLeft always Offset.Zero here, whereas Compose's
        // DrawScope.drawArc lets the caller choose both.
        scope.drawArc(ComposeBridge.color(color), startAngle, sweepAngle, false, Offset.Zero, unpack(size), style = style(style))
    }

    @JvmStatic fun fillPath(scope: DrawScope, path: PathBuilder, color: Long, style: StrokeStyle) {
        scope.drawPath(path.path.asComposePath(), ComposeBridge.color(color), style = style(style))
    }
}
