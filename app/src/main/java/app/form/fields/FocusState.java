/*
 * Three constants with no data; $ENTRIES lists them once in declaration order.
 */
package app.form.fields;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FocusState {
    Focused,

    UnfocusedEmpty,

    UnfocusedNotEmpty;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
