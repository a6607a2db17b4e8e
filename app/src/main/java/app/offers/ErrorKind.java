/*
 * Enumerates two error kinds, generic and PSP, with no extra data.
 */
package app.offers;

import kotlin.enums.EnumEntriesKt;

public enum ErrorKind {
    GENERIC_ERROR,
    PSP_ERROR;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ErrorKind() {
    }
}
