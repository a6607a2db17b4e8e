package app.payment6;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * The order of the card form fields fixes their ordinals.
 */
public enum CardField {
    CardNumber,
    CardholderName,
    ExpirationDate,
    Cvv;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.create(values());

    /**
     * Returns the shared entries list built once from values().
     */
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
