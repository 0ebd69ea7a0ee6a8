package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt: first, firstOrNull, sortedWith. */
public final class Lists {
    private Lists() {}

    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
