/*
 * Four attendee kinds, with their Kotlin entries list built once at class load.
 */
package app.compose2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AttendeeType {
    ADULT,
    CHILD,
    BABY,
    PET;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
