/*
 * Enumerates two action button kinds, FOLLOW_BUTTON and BUNDLE_PURCHASE, with a Kotlin entries
 * list.
 */
package app.search;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ActionButtonType {
    FOLLOW_BUTTON,
    BUNDLE_PURCHASE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ActionButtonType() {}
}
