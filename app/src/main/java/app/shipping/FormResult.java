/*
 * Defines three constants in ordinal order, NONE, FORM_ERROR and FORM_SUCCESS, and caches them as
 * a private EnumEntries list.
 */
package app.shipping;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FormResult {
    NONE,
    FORM_ERROR,
    FORM_SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private FormResult() {
    }
}
