/*
 * Four outcomes for saving or deleting an ad, each split into success and failure.
 */
package app.mapsearch;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AdActionResult {
    SaveAdSuccess,
    SaveAdFailure,
    DeleteAdSuccess,
    DeleteAdFailure;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
