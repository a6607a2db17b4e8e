/*
 * Enum of three rating source constants; $ENTRIES wraps values() as a Kotlin EnumEntries list.
 */
package app.feedback3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RatingSource {
    MEMBER,
    AUTOMATIC,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    RatingSource() {
    }
}
