/*
 * The fixed set of four card form fields, in the order card number, cardholder name, expiration
 * date and CVV.
 */
package app.payment6;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CardField {
    CardNumber,
    CardholderName,
    ExpirationDate,
    Cvv;

    /**
     * Built once from values(), so getEntries returns the constants in declaration order and hands
     * back the same object on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
