/*
 * Names the four outcomes of saving or deleting an ad. Each action has a success value and a
 * failure value.
 */
package app.search2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdSaveResult {

    SaveAdSuccess,
    SaveAdFailure,
    DeleteAdSuccess,
    DeleteAdFailure;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
