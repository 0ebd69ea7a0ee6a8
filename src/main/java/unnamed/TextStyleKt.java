/*
 * Defines default text units and colors and merges override values into a TextStyle. merge first
 * tests every override against the source; an override counts as unset when null, when 16L for
 * color or line height, or when bits 32 to 39 are zero for font size and letter spacing. If
 * nothing set differs it returns source; otherwise it turns brush or textColor into one
 * BrushHolder and builds a new TextStyle that takes each set override and keeps the source value
 * for each unset one.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;

public abstract class TextStyleKt {
    public static final long defaultFontSize;
    public static final long zeroTextUnit;
    public static final long unsetColor;
    public static final BrushHolder defaultBrush;

    static {
        // sp(14) and sp(0) are computed once at class load.
        defaultFontSize = ComposeRuntime.sp(14);
        zeroTextUnit = ComposeRuntime.sp(0);
        unsetColor = Colors.Unset;
        long color = Colors.Unspecified;
        // A color equal to 16L maps to BrushDefaults.Unspecified instead of a SolidBrush wrapping
        // it.
        defaultBrush = (color == 16L) ? (BrushHolder) BrushDefaults.Unspecified : new SolidBrush(color);
    }

    /** Applies the given values to the source style; returns the source itself when none of them differ. */
    public static final TextStyle merge(TextStyle source, long textColor, Schedule brush, float brushAlpha, long fontSize,
                                    FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
                                    FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
                                    BaselineShift baselineShift, TextDecoration textDecoration,
                                    TextGeometric textGeometric, long lineHeight, TextAlign textAlign,
                                    TextDirection textDirection, ViewComponent shadow) {
        TextStyle affected = null;
        // Brush is compared with the source brush even when null, so a null brush against a source
        // that has one counts as a change; textColor is compared only when brush is null and alpha
        // only when brush is non-null. fontFamily is compared by reference, the other object
        // overrides with equals, and a null shadow matches any source shadow.
        if (!((fontSize & 0xFF00000000L) != 0L
                && !TextUnits.isSame(fontSize, source.fontSize))
                && !(brush == null && textColor != 16L && !ColorUtils.same(textColor, source.spanStyle.getColor()))
                && !(fontStyle != null && !fontStyle.equals(source.fontStyle))
                && !(fontWeight != null && !fontWeight.equals(source.fontWeight))
                && !(fontFamily != null && fontFamily != source.fontFamily)
                && ((letterSpacing & 0xFF00000000L) == 0L
                        || TextUnits.isSame(letterSpacing, source.letterSpacing))
                && !(textAlign != null && !textAlign.equals(source.textAlign))
                && Objects.equal(brush, source.spanStyle.getBrush())
                && !(brush != null && brushAlpha != source.spanStyle.getAlpha())
                && !(fontSynthesis != null && !fontSynthesis.equals(source.fontSynthesis))
                && !(fontFeatureSettings != null && !fontFeatureSettings.equals(source.fontFeatureSettings))
                && !(baselineShift != null && !baselineShift.equals(source.baselineShift))
                && !(textDecoration != null && !textDecoration.equals(source.textDecoration))
                && !(textGeometric != null && !textGeometric.equals(source.textGeometric))
                && !(lineHeight != 16L && !ColorUtils.same(lineHeight, source.lineHeight))
                && !(textDirection != null && !textDirection.equals(source.textDirection))
                && (shadow == null || shadow.equals(source.shadow))) {
            affected = source;
        } else {
            // Convert brush to BrushHolder
            BrushHolder spanBrush;
            if (brush != null) {
                // A ShaderBrushSource folds brushAlpha into its color; if the result is 16L the
                // unspecified brush is used instead of a SolidBrush.
                if (brush instanceof ShaderBrushSource) {
                    long safeColor = DrawColor.applyAlpha(((ShaderBrushSource) brush).color, brushAlpha);
                    spanBrush = safeColor != 16L ? new SolidBrush(safeColor) : BrushDefaults.Unspecified;
                } else if (brush instanceof ShaderSource) {
                    // Other shader sources keep brushAlpha beside the shader in a ShaderBrush.
                    spanBrush = new ShaderBrush((ShaderSource) brush, brushAlpha);
                } else {
                    // Any other brush type goes to Errors.unsupported and merge returns null.
                    Errors.unsupported();
                    return null;
                }
            } else if (textColor != 16L) {
                spanBrush = new SolidBrush(textColor);
            } else {
                // With neither brush nor textColor set, the span brush becomes
                // BrushDefaults.Unspecified.
                spanBrush = BrushDefaults.Unspecified;
            }

            // Use source styles when individual values not specified
            affected = new TextStyle(
                    source.spanStyle.withBrush(spanBrush),
                    (fontSize & 0xFF00000000L) == 0L ? source.fontSize : fontSize,
                    fontWeight == null ? source.fontWeight : fontWeight,
                    fontStyle == null ? source.fontStyle : fontStyle,
                    fontSynthesis == null ? source.fontSynthesis : fontSynthesis,
                    fontFamily == null ? source.fontFamily : fontFamily,
                    fontFeatureSettings == null ? source.fontFeatureSettings : fontFeatureSettings,
                    (letterSpacing & 0xFF00000000L) == 0L ? source.letterSpacing : letterSpacing,
                    baselineShift == null ? source.baselineShift : baselineShift,
                    textDecoration == null ? source.textDecoration : textDecoration,
                    textGeometric == null ? source.textGeometric : textGeometric,
                    lineHeight == 16L ? source.lineHeight : lineHeight,
                    textAlign == null ? source.textAlign : textAlign,
                    textDirection == null ? source.textDirection : textDirection,
                    shadow == null ? source.shadow : shadow
            );
        }
        // At this point affected is never null: it is source itself or a newly built style.
        return affected;
    }
}
