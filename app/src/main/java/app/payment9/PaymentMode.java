/*
 * Payment modes: takeout, transaction, both combined, or UNKNOWN; $ENTRIES lists them in
 * declaration order.
 */
package app.payment9;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PaymentMode {
    TAKEOUT,
    TRANSACTION,
    TAKEOUT_AND_TRANSACTION,
    UNKNOWN;

    private static final EnumEntries<PaymentMode> $ENTRIES =
            EnumEntriesKt.enumEntries(PaymentMode.values());

    PaymentMode() {}

}
