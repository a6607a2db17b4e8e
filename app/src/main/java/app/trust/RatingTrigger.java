/*
 * Enumerates two rating triggers, MEMBER and AUTOMATIC, with $ENTRIES wrapping values().
 */
package app.trust;

import kotlin.enums.EnumEntriesKt;

public enum RatingTrigger {
    MEMBER,

    AUTOMATIC;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
