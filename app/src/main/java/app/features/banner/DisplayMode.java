/*
 * Two banner display modes, compact and expanded, listed in declaration order by ENTRIES.
 */
package app.features.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
    COMPACT,
    EXPANDED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
