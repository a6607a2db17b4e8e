package app.transaction;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/**
 * How a transaction is paid.
 */
public enum PaymentMethod {
    CARD,
    WIRE;
   private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
