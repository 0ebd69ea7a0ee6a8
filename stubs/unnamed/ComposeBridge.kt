package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

/**
 * Adapter plumbing for the canonical Compose adapters of stubs/ (Texts, Curves, LayoutModifiers,
 * ...): the Compose calls that Java cannot make because they take or return value classes (Color,
 * Dp, TextUnit, TextAlign) or have mangled names. Colours travel as packed longs (Color.value),
 * text units as packed longs (type in bits 32-39, float bits below), Dp as floats.
 */
object ComposeBridge {
    private const val SP_TYPE = 0x1_0000_0000L
    private const val EM_TYPE = 0x2_0000_0000L

    @JvmStatic fun color(packed: Long): Color = Color(packed.toULong())

    @JvmStatic fun packed(color: Color): Long = color.value.toLong()

    @JvmStatic fun withAlpha(packed: Long, alpha: Float): Long = packed(color(packed).copy(alpha = alpha))

    @JvmStatic fun red(packed: Long): Float = color(packed).red

    @JvmStatic fun green(packed: Long): Float = color(packed).green

    @JvmStatic fun blue(packed: Long): Float = color(packed).blue

    @JvmStatic fun colorSpace(packed: Long): ColorSpace = color(packed).colorSpace

    /** ColorModel packed as Compose packs it: component count in the high int, id in the low. */
    @JvmStatic fun model(space: ColorSpace): Long = when (space.model) {
        ColorModel.Rgb -> 3L shl 32
        ColorModel.Xyz -> (3L shl 32) or 1L
        ColorModel.Lab -> (3L shl 32) or 2L
        else -> (4L shl 32) or 3L
    }

    @JvmStatic fun modelName(model: Long): String = when (model) {
        3L shl 32 -> "Rgb"
        (3L shl 32) or 1L -> "Xyz"
        (3L shl 32) or 2L -> "Lab"
        (4L shl 32) or 3L -> "Cmyk"
        else -> "Unknown"
    }

    @JvmStatic fun sp(value: Float): Long = SP_TYPE or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF_0000_0000L) {
            SP_TYPE -> TextUnit(value, TextUnitType.Sp)
            EM_TYPE -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }

    /**
     * An int outside 1 to 6 (Left through End, as Compose numbers TextAlign) gives
     * TextAlign.Unspecified here, while Compose's TextAlign value class keeps whatever int it
     * holds.
     */
    @JvmStatic fun textAlign(value: Int): TextAlign =
        TextAlign.values().firstOrNull { it.toString() == TEXT_ALIGN_NAMES[value] } ?: TextAlign.Unspecified

    private val TEXT_ALIGN_NAMES = mapOf(1 to "Left", 2 to "Right", 3 to "Center", 4 to "Justify", 5 to "Start", 6 to "End")

    /**
     * Every value other than 2 (Ellipsis) and 3 (Visible) becomes Clip here, including 0, although
     * Compose numbers Clip as 1.
     */
    @JvmStatic fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    @Composable
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: Int?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?
    ) {
        // A null style becomes TextStyle.Default here, whereas material3 Text takes
        // LocalTextStyle.current as its default style, so a surrounding theme's text style is not
        // picked up.
        Text(
            text = text,
            modifier = modifier,
            color = color(color),
            fontSize = textUnit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = textUnit(letterSpacing),
            textAlign = textAlign?.let { textAlign(it) },
            lineHeight = textUnit(lineHeight),
            overflow = overflow(overflow),
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = style ?: TextStyle.Default
        )
    }

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    @JvmStatic fun backgroundColor(modifier: Modifier, packed: Long): Modifier = modifier.background(color(packed))

    @JvmStatic fun border(modifier: Modifier, width: Float, packed: Long, shape: Shape): Modifier =
        modifier.border(width.dp, color(packed), shape)

    @JvmStatic fun verticalGradient(colors: List<Long>): Brush = Brush.verticalGradient(colors.map { color(it) })

    @JvmStatic fun verticalGradientStops(stops: List<Pair<Float, Long>>): Brush =
        Brush.verticalGradient(*stops.map { it.first to color(it.second) }.toTypedArray())

    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(space.dp, alignment)
}
