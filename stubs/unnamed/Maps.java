package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for kotlin.collections.MapsKt as its callers call it (key before map in getValue). */
public class Maps {
    protected Maps() {}

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(Point<? extends K, ? extends V>... points) {
        kotlin.Pair<K, V>[] pairs = new kotlin.Pair[points.length];
        for (int i = 0; i < points.length; i++) {
            pairs[i] = new kotlin.Pair<>(points[i].first, points[i].second);
        }
        return MapsKt.mapOf(pairs);
    }

    /** CollectionsKt.toMap(Iterable of pairs): later pairs win, order of first appearance kept. */
    public static <K, V> Map<K, V> fromPairs(List<? extends Point<? extends K, ? extends V>> points) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Point<? extends K, ? extends V> point : points) {
            map.put(point.first, point.second);
        }
        return map;
    }

    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
