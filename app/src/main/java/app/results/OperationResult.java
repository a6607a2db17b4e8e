/*
 * A two-value enum, NONE then SUCCESS, with its entries cached from values() when the class loads.
 */
package app.results;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationResult {
    NONE,
    SUCCESS;

    private static final EnumEntries<OperationResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    OperationResult() {
    }
}
