/*
 * Three trade party roles; Unknown is declared last, so its ordinal is 2.
 */
package app.trade.roles;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PartyRole {
    Buyer,
    Seller,
    Unknown;


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
