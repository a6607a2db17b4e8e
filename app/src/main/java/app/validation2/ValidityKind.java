/*
 * Three validity outcomes, INVALID, TECHNICAL or NONE, none carrying extra data.
 */
package app.validation2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidityKind {
    INVALID,
    TECHNICAL,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ValidityKind() {
    }
}
