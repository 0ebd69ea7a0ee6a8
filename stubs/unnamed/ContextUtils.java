package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Grab-bag name; here kotlin.collections.CollectionsKt.listOf(vararg). */
public final class ContextUtils {
    private ContextUtils() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }
}
