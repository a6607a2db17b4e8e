/*
 * Eleven constants naming ad problems or follow-up actions, with a Kotlin EnumEntries list built
 * from values() in declaration order.
 */
package app.obrarex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdStatusIssue {

    NONE,
    EXPIRED,
    LOW_ATTRACTION,
    LOW_VISIBILITY,
    NEVER_BUMPED,
    NO_CONTACTS,
    NO_ISSUE,
    PAUSED,
    SUSPENDED,
    TO_BUMP,
    TO_EDIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
