/*
 * Two Asr conventions; buildParameters maps STANDARD to SHAFI, HANAFI to HANAFI.
 */
package com.dalrevia.prayertimes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AsrMadhab {
    STANDARD,
    HANAFI;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
