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

    /**
     * Entries are built once, in declaration order; UNKNOWN stays last.
     */
    private static final Zd0.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    PaymentMethod2() {
    }
}
