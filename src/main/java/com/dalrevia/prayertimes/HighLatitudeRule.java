package com.dalrevia.prayertimes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Règle d'ajustement des horaires aux hautes latitudes.
 */
public enum HighLatitudeRule {
    MIDDLE_OF_THE_NIGHT,
    SEVENTH_OF_THE_NIGHT,
    TWILIGHT_ANGLE;

    /**
     * Built from values(), so its order follows declaration order. Reordering the constants
     * changes it.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
