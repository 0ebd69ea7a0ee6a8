/*
 * Builds a fixed catalogue of prayer-time calculation methods once, in the static initializer, and
 * exposes it through the INSTANCE singleton. Each CalculationMethodSpec pairs an id with a French
 * display label, a region, a number and an IshaRule. It also takes optional MethodOffsets and an
 * optional Adhan CalculationMethod. The specs go into an insertion-ordered map keyed by id.
 * specFor reads that map by key, and groupedByRegion walks it in catalogue order, so the order of
 * the list literal is the order both methods expose.
 */
package com.dalrevia.prayertimes;

import com.batoulapps.adhan.CalculationMethod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import unnamed.ContextUtils;
import unnamed.Iterables;

/**
 * Catalogue des méthodes de calcul, indexé par identifiant.
 */
public final class CalculationMethods {

    /**
     * Sole instance for callers. Both methods read only the static specs map, so every caller sees
     * the same catalogue.
     */
    public static final CalculationMethods INSTANCE = new CalculationMethods();

    private CalculationMethods() {}

    /**
     * Filled once in the static block below and never reassigned or modified afterwards in this
     * class. The mask argument is 96 (32 + 64) exactly where both the offsets and the Adhan method
     * are null. It is 32 where only the offsets are null and 64 where only the Adhan method is
     * null.
     */
    private static final Map<CalculationMethodId, CalculationMethodSpec> specs;

    static {
        // Le masque signale les paramètres laissés à leur valeur par défaut : 32 = décalages, 64 = méthode Adhan.
        List<CalculationMethodSpec> all = ContextUtils.listOf(new CalculationMethodSpec[]{
                new CalculationMethodSpec(
                        CalculationMethodId.MUSLIM_WORLD_LEAGUE, "Ligue islamique mondiale",
                        Region.WORLD, 18, new IshaRule.Angle(17),
                        null, CalculationMethod.MUSLIM_WORLD_LEAGUE, 32, null),
                new CalculationMethodSpec(
                        CalculationMethodId.ISNA, "ISNA — Amérique du Nord",
                        Region.NORTH_AMERICA, 15, new IshaRule.Angle(15),
                        null, CalculationMethod.NORTH_AMERICA, 32, null),
                new CalculationMethodSpec(
                        CalculationMethodId.MOONSIGHTING_COMMITTEE, "Moonsighting Committee",
                        Region.NORTH_AMERICA, 18, new IshaRule.Angle(18),
                        null, CalculationMethod.MOON_SIGHTING_COMMITTEE, 32, null),
                new CalculationMethodSpec(
                        CalculationMethodId.UMM_AL_QURA, "Umm al-Qura — La Mecque",
                        Region.MIDDLE_EAST, 18.5, new IshaRule.MinutesAfterMaghrib(90),
                        null, CalculationMethod.UMM_AL_QURA, 32, null),
                new CalculationMethodSpec(
                        CalculationMethodId.EGYPT, "Autorité générale d'Égypte",
                        Region.NORTH_AFRICA, 19.5, new IshaRule.Angle(17.5),
                        null, CalculationMethod.EGYPTIAN, 32, null),
                new CalculationMethodSpec(
                        CalculationMethodId.KARACHI, "Université de Karachi",
                        Region.ASIA, 18, new IshaRule.Angle(18),
                        null, CalculationMethod.KARACHI, 32, null),
                new CalculationMethodSpec(
                        CalculationMethodId.DUBAI, "Dubaï",
                        Region.MIDDLE_EAST, 18.2, new IshaRule.Angle(18.2),
                        null, CalculationMethod.DUBAI, 32, null),
                new CalculationMethodSpec(
                        CalculationMethodId.QATAR, "Qatar",
                        Region.MIDDLE_EAST, 18, new IshaRule.MinutesAfterMaghrib(90),
                        null, CalculationMethod.QATAR, 32, null),
                new CalculationMethodSpec(
                        CalculationMethodId.KUWAIT, "Koweït",
                        Region.MIDDLE_EAST, 18, new IshaRule.Angle(17.5),
                        null, CalculationMethod.KUWAIT, 32, null),
                new CalculationMethodSpec(
                        CalculationMethodId.SINGAPORE, "MUIS — Singapour",
                        Region.ASIA, 20, new IshaRule.Angle(18),
                        null, CalculationMethod.SINGAPORE, 32, null),
                new CalculationMethodSpec(
                        CalculationMethodId.TURKEY, "Diyanet — Turquie",
                        Region.EUROPE, 18, new IshaRule.Angle(17),
                        new MethodOffsets(0, -7, 5, 4, 7, 0), null, 64, null),
                new CalculationMethodSpec(
                        CalculationMethodId.MOROCCO, "Maroc",
                        Region.NORTH_AFRICA, 19, new IshaRule.Angle(17),
                        new MethodOffsets(0, 0, 5, 0, 5, 0), null, 64, null),
                new CalculationMethodSpec(
                        CalculationMethodId.FRANCE_UOIF, "UOIF — France",
                        Region.EUROPE, 12, new IshaRule.Angle(12),
                        null, null, 96, null),
                new CalculationMethodSpec(
                        CalculationMethodId.ALGERIA, "Algérie",
                        Region.NORTH_AFRICA, 18, new IshaRule.Angle(17),
                        null, null, 96, null),
                new CalculationMethodSpec(
                        CalculationMethodId.TUNISIA, "Tunisie",
                        Region.NORTH_AFRICA, 18, new IshaRule.Angle(18),
                        null, null, 96, null),
                new CalculationMethodSpec(
                        CalculationMethodId.MALAYSIA_JAKIM, "JAKIM — Malaisie",
                        Region.ASIA, 20, new IshaRule.Angle(18),
                        null, null, 96, null),
                new CalculationMethodSpec(
                        CalculationMethodId.INDONESIA_KEMENAG, "Kemenag — Indonésie",
                        Region.ASIA, 20, new IshaRule.Angle(18),
                        null, null, 96, null),
                new CalculationMethodSpec(
                        CalculationMethodId.JORDAN, "Jordanie",
                        Region.MIDDLE_EAST, 18, new IshaRule.Angle(18),
                        new MethodOffsets(0, 0, 0, 0, 5, 0), null, 64, null),
                new CalculationMethodSpec(
                        CalculationMethodId.RUSSIA, "Russie",
                        Region.EURASIA, 16, new IshaRule.Angle(15),
                        null, null, 96, null),
                new CalculationMethodSpec(
                        CalculationMethodId.GULF, "Région du Golfe",
                        Region.MIDDLE_EAST, 19.5, new IshaRule.MinutesAfterMaghrib(90),
                        null, null, 96, null),
                new CalculationMethodSpec(
                        CalculationMethodId.PORTUGAL, "Communauté islamique de Lisbonne",
                        Region.EUROPE, 18, new IshaRule.MinutesAfterMaghrib(77),
                        new MethodOffsets(0, 0, 5, 0, 3, 0), null, 64, null)
        });
        // Presizes the map from the catalogue count through Kotlin's mapCapacity so the entries
        // fit without rehashing. The floor of 16 matches a default LinkedHashMap.
        int capacity = MapsKt.mapCapacity(Iterables.collectionSize(all));
        // LinkedHashMap keeps the literal's order, which groupedByRegion relies on for both the
        // region order and the order inside each region.
        Map<CalculationMethodId, CalculationMethodSpec> byId =
                new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
        for (CalculationMethodSpec spec : all) {
            // The ids in the list are all distinct. A repeated id would replace the earlier spec
            // but keep the earlier entry's position in iteration order.
            byId.put(spec.getId(), spec);
        }
        specs = byId;
    }

    /** Méthodes regroupées par région, dans l'ordre du catalogue. */
    public final Map<Region, List<CalculationMethodSpec>> groupedByRegion() {
        // A new map and new lists are built on every call, so callers can change what they get
        // back without touching the catalogue. Regions appear in the order of their first method:
        // WORLD, NORTH_AMERICA, MIDDLE_EAST, NORTH_AFRICA, ASIA, EUROPE, EURASIA. EUROPE, for
        // example, holds TURKEY, FRANCE_UOIF and PORTUGAL in that order.
        Map<Region, List<CalculationMethodSpec>> grouped = new LinkedHashMap<>();
        for (CalculationMethodSpec spec : specs.values()) {
            Region key = spec.getRegion();
            List<CalculationMethodSpec> existing = grouped.get(key);
            if (existing == null) {
                existing = new ArrayList<>();
                grouped.put(key, existing);
            }
            existing.add(spec);
        }
        return grouped;
    }

    /** Lookup par identifiant. */
    public final CalculationMethodSpec specFor(CalculationMethodId id) {
        // Kotlin's getValue throws NoSuchElementException for an id with no catalogue entry
        // instead of returning null, so this method never returns null.
        return (CalculationMethodSpec) MapsKt.getValue(specs, id);
    }
}
