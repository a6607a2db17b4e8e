/*
 * Lists salutation choices in this order: MRS, MR, UNSPECIFIED and OTHER. getEntries returns them
 * in that order.
 */
package app.accountinfo.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Salutation {
    MRS,
    MR,
    UNSPECIFIED,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    Salutation() {
    }
}
