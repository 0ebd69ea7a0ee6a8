/*
 * Binary search over NodeEntry locations, plus helpers over five-int records in an int array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class NodeListKt {
    public static final int binarySearchOrInsert(ArrayList list, int target, int limit) {
        // A hit returns its index; a miss turns -(lb + 1) back into the insertion point, e.g. -3
        // gives 2.
        int index = binarySearch(list, target, limit);
        if (index >= 0) return index;
        return -(index + 1);
    }

    public static final int binarySearch(ArrayList list, int target, int limit) {
        int lb = 0;
        int ub = list.size() - 1;
        while (lb <= ub) {
            int m = (lb + ub) >>> 1;
            int value = ((NodeEntry) list.get(m)).location;
            // Negative locations are shifted by limit before comparing, e.g. -2 with limit 10
            // compares as 8; the list must be sorted by these shifted values.
            if (value < 0) value += limit;
            int cmp = Objects.compare(value, target);
            if (cmp < 0) lb = m + 1;
            else if (cmp > 0) ub = m - 1;
            else return m;
        }
        return -(lb + 1);
    }

    public static final int nodeSize(int[] nodde, int iindex) {
        int i = iindex * 5;
        return Integer.bitCount(nodde[i + 1] >> 28) + nodde[i + 4];
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setNodeField(int[] array, int iindex, int value) {
        int i = (iindex * 5) + 1;
        // Keeps the top six bits of the record's second int, clears the low 26 and ORs in value.
        array[i] = array[i] & 0xFC000000;
        array[i] = value | array[i];
    }

    public static final Composition checkComposition(Composition composition) {
        // With a Composition-typed parameter this test fails only for null, so null is logged and
        // a StateException thrown.
        if (!(composition instanceof Composition)) composition = null;
        Composition c = composition;
        if (c == null) {
            ErrorLog.log("Inconsistent composition");
            throw new StateException();
        }
        return c;
    }
}
