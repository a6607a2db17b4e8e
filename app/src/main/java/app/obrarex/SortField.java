/*
 * Four sort key constants, plus a Kotlin EnumEntries list built from values().
 */
package app.obrarex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortField {

    PRICE,
    ORIG_POST_TIME,
    LAST_TOPLIST_TIME,
    CONTACTS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
