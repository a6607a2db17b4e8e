/*
 * Three listing quality outcomes, with a Kotlin EnumEntries list built from values().
 */
package app.obrarex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListingIssue {

    LOW_ATTRACTION,
    LOW_VISIBILITY,
    NO_ISSUE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
