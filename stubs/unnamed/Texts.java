package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

/**
 * Stands for material3's Text, called with the parameters the app kept: text,
 * modifier, color, fontSize, fontWeight, letterSpacing, textAlign (boxed), lineHeight, overflow,
 * softWrap, maxLines, minLines, onTextLayout, style. The default mask counts Text's own 17
 * parameters (bit 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 9 textAlign,
 * 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 onTextLayout, 16 style).
 */
public final class Texts {
    private static final long UNSPECIFIED_UNIT = 0L;
    private static final long UNSPECIFIED_COLOR = 16L;

    private Texts() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
                            Composer composer, int changed, int mask) {
        ComposeBridge.text(text,
                (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (mask & 4) != 0 ? UNSPECIFIED_COLOR : color,
                (mask & 8) != 0 ? UNSPECIFIED_UNIT : fontSize,
                (mask & 32) != 0 ? null : fontWeight,
                (mask & 128) != 0 ? UNSPECIFIED_UNIT : letterSpacing,
                (mask & 512) != 0 || textAlign == null ? null : ((TextOverflowSpec) textAlign).value,
                (mask & 1024) != 0 ? UNSPECIFIED_UNIT : lineHeight,
                (mask & 2048) != 0 ? 1 : overflow,
                (mask & 4096) != 0 || softWrap,
                (mask & 8192) != 0 ? Integer.MAX_VALUE : maxLines,
                (mask & 16384) != 0 ? 1 : minLines,
                (mask & 32768) != 0 ? null : onTextLayout,
                (mask & 65536) != 0 ? null : style,
                composer, 0, 0);
    }
}
