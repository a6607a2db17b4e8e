package payment.cardform.ui;

import Zd0.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Card brands; $ENTRIES follows declaration order CB, Visa, MasterCard.
 */
public enum CardBrand2 {
    CB,
    Visa,
    MasterCard;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
