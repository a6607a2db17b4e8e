/*
 * Declares four detail kinds, with UNKNOWN last, and builds their EnumEntries list once from
 * values().
 */
package app.scoring;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DetailType {
    POSITIVE,
    NEUTRAL,
    INFO,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
