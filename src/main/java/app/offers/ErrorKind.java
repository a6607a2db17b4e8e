package app.offers;

import kotlin.enums.EnumEntriesKt;

public enum ErrorKind {
    GENERIC_ERROR,
    PSP_ERROR;

    /**
     * Entries are built once, in declaration order.
     */
    private static final Zd0.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    ErrorKind() {
    }
}
