package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.isBlank. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
