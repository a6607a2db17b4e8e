/*
 * Two payment methods, CARD then WIRE, carrying no data of their own.
 */
package app.transaction;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PaymentMethod {
    CARD,
    WIRE;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
