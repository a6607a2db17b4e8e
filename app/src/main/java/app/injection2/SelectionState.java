/*
 * Declares three selection states, DISABLED, ENABLED and SELECTED, with an entries list in
 * declaration order.
 */
package app.injection2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectionState {
    DISABLED,
    ENABLED,
    SELECTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SelectionState() {
    }
}
