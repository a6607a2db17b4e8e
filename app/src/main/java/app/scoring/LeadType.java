/*
 * Declares the RENTAL, BUY and UNKNOWN kinds with an EnumEntries list built once.
 */
package app.scoring;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LeadType {
    RENTAL,
    BUY,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
