package unnamed;

import java.text.CollationKey;
import java.text.Collator;

import kotlin.jvm.functions.Function1;

/**
 * Clé de tri d'un nom selon la collation de la langue (lambda compilée, par tag) : 1 pour le nom
 * d'un pays (CountryEntry), 0 pour le nom d'une ville (PlaceResult).
 */
public final class LocalizedNameSelector implements Function1<Object, CollationKey> {
    private final Collator collator;
    private final int tag;

    public LocalizedNameSelector(Collator collator, int tag) {
        this.collator = collator;
        this.tag = tag;
    }

    @Override
    public CollationKey invoke(Object item) {
        String name = tag == 1 ? ((CountryEntry) item).name : ((PlaceResult) item).city;
        return collator.getCollationKey(name);
    }
}
