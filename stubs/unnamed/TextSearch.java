package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.indexOf(CharSequence, String, startIndex, ignoreCase). */
public final class TextSearch {
    private TextSearch() {}

    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, part, startIndex, ignoreCase);
    }
}
