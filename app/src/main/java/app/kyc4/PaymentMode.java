/*
 * Two payment modes, Escrow and Auto, kept in declaration order by $ENTRIES.
 */
package app.kyc4;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PaymentMode {
    Escrow, Auto;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
