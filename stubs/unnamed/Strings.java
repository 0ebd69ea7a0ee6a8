package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for CollectionsKt.joinToString$default: each set bit of mask takes the default of one
 * argument (1 separator, 2 prefix, 4 postfix, 32 transform; limit and truncated stay default).
 */
public final class Strings {
    private Strings() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
