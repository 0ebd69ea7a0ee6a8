package unnamed;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Comparateurs de tri (lambdas compilées regroupées, choisies par tag) : 11 range les points du
 * panneau par heure ; 0 et 1 rangent par la clé que donne le sélecteur (nom localisé).
 */
public final class SelectorComparator implements Comparator<Object> {
    private final int tag;
    private final LocalizedNameSelector selector;

    public SelectorComparator(int tag) {
        this(tag, null);
    }

    public SelectorComparator(int tag, LocalizedNameSelector selector) {
        this.tag = tag;
        this.selector = selector;
    }

    @Override
    public int compare(Object first, Object second) {
        if (tag == 11) {
            return ((Moment) ((Pair<?, ?>) first).getFirst()).compareTo((Moment) ((Pair<?, ?>) second).getFirst());
        }
        return ComparisonsKt.compareValues(selector.invoke(first), selector.invoke(second));
    }
}
