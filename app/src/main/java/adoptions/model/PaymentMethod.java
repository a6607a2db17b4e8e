/*
 * Three payment method constants, one named Unknown, plus a Kotlin entries list.
 */
package adoptions.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethod {
    Paypal,
    Card,
    Unknown;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
