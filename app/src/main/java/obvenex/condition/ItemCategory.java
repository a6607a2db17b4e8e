/*
 * Lists two item categories, Clothing and Other, and builds an EnumEntries list once from values()
 * in the static initializer.
 */
package obvenex.condition;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ItemCategory {
    Clothing,
    Other;

    private static final EnumEntries ENTRIES;

    static {
        ItemCategory[] entries = ItemCategory.values();
        ENTRIES = EnumEntriesKt.enumEntries(entries);
    }
}
