package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;

/** Minimal declaration of a library-internal name used only by unreached fragments (TextStyleKt): only the members called. */
public final class TextStyle {
    public final SpanStyle spanStyle;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextDecoration textDecoration;
    public final TextGeometric textGeometric;
    public final long lineHeight;
    public final TextAlign textAlign;
    public final TextDirection textDirection;
    public final ViewComponent shadow;

    /**
     * Only stores each argument as given, so spanStyle and the separate fontSize, fontWeight and
     * other fields can disagree, whereas Compose's TextStyle constructor builds its SpanStyle and
     * ParagraphStyle from these values.
     */
    public TextStyle(SpanStyle spanStyle, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
                     FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings,
                     long letterSpacing, BaselineShift baselineShift, TextDecoration textDecoration,
                     TextGeometric textGeometric, long lineHeight, TextAlign textAlign,
                     TextDirection textDirection, ViewComponent shadow) {
        this.spanStyle = spanStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textDecoration = textDecoration;
        this.textGeometric = textGeometric;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.shadow = shadow;
    }

    /** The type of the spanStyle field. */
    public interface SpanStyle {
        long getColor();

        Object getBrush();

        float getAlpha();

        SpanStyle withBrush(BrushHolder brush);
    }
}
