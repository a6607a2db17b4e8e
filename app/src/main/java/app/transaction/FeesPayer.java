/*
 * Two-constant enum, seller or buyer, with a cached Kotlin entries list.
 */
package app.transaction;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FeesPayer {
    FEES_ON_SELLER,
    FEES_ON_BUYER;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
