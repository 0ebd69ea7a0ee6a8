package com.dalrevia.prayertimes;

import unnamed.Channels;
import unnamed.EnumEntries;

/**
 * buildParameters maps STANDARD to Adhan's Shafi madhab and HANAFI to Hanafi.
 */
public enum AsrMadhab {
    STANDARD,
    HANAFI;

    private static final EnumEntries $ENTRIES = Channels.enumEntries(values());
}
