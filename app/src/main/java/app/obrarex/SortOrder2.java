/*
 * Ascending and descending sort directions, with a Kotlin EnumEntries list.
 */
package app.obrarex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortOrder2 {

    ASC,
    DESC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
