package app.transaction;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/**
 * Which side of the transaction pays the fees.
 */
public enum FeesPayer {
    FEES_ON_SELLER,
    FEES_ON_BUYER;
   private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
