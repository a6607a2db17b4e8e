/*
 * Declares ascending and descending date orders with a cached EnumEntries list.
 */
package app.scoring;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortType2 {
    DATE_ASC,
    DATE_DESC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
