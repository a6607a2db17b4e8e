package payment.cardform.ui;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Card brands; $ENTRIES follows declaration order CB, Visa, MasterCard.
 */
public enum CardBrand2 {
    CB,
    Visa,
    MasterCard;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
