/*
 * Declares six promotion constants, two of them buyer warranty landing variants, ending with
 * UNKNOWN, plus a private entries list.
 */
package app.promotion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PromotionType {
    AWARENESS,
    INVITATION,
    BUYER_WARRANTY_LANDING_MAXIMUM,
    BUYER_WARRANTY_LANDING_OPTIMUM,
    SELLER_PAYOUT,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
