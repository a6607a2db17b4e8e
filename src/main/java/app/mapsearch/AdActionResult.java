package app.mapsearch;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntries;

/**
 * Outcome of saving or deleting an ad, each split into success and failure.
 */
public enum AdActionResult {
    SaveAdSuccess,
    SaveAdFailure,
    DeleteAdSuccess,
    DeleteAdFailure;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());
}
