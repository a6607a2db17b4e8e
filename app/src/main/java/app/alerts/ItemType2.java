/*
 * Distinguishes two item kinds, ITEM_TYPE_QUESTION and ITEM_TYPE_STATIC_VIEW, carrying no extra
 * data.
 */
package app.alerts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemType2 {
    ITEM_TYPE_QUESTION,
    ITEM_TYPE_STATIC_VIEW;

    private static final EnumEntries<ItemType2> entries = EnumEntriesKt.enumEntries(values());

    ItemType2() {
    }
}
