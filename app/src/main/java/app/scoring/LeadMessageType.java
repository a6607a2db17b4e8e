/*
 * Declares the MESSAGE, REPLY and UNKNOWN kinds with an EnumEntries list built once.
 */
package app.scoring;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LeadMessageType {
    MESSAGE,
    REPLY,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
