/*
 * Payment methods, including three- and four-instalment plans and an UNKNOWN constant, kept in
 * declaration order in $ENTRIES.
 */
package app.offers;

import kotlin.enums.EnumEntriesKt;

public enum PaymentMethod2 {
    BANK_CARD,
    CARD_PAYPLUG,
    CREDIT,
    EWALLET,
    INSTALLMENTS_3X,
    INSTALLMENTS_4X,
    PAYPAL,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PaymentMethod2() {
    }
}
