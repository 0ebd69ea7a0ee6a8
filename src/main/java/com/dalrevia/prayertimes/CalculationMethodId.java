/*
 * Identifies the selectable calculation methods; timesFor resolves the settings' value through
 * CalculationMethods.specFor, and each CalculationMethodSpec stores one as its id.
 */
package com.dalrevia.prayertimes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CalculationMethodId {
    MUSLIM_WORLD_LEAGUE,
    ISNA,
    UMM_AL_QURA,
    EGYPT,
    KARACHI,
    MOONSIGHTING_COMMITTEE,
    DUBAI,
    QATAR,
    KUWAIT,
    SINGAPORE,
    TURKEY,
    MOROCCO,
    FRANCE_UOIF,
    ALGERIA,
    TUNISIA,
    MALAYSIA_JAKIM,
    INDONESIA_KEMENAG,
    JORDAN,
    RUSSIA,
    GULF,
    PORTUGAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
