/*
 * Three layouts, mosaic, list and carousel, kept in declaration order by $ENTRIES.
 */
package app.layout;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LayoutMode {
    MOSAIC,
    LIST,
    CAROUSEL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
