/*
 * Outcome of an operation: None, Success or Fail, in that ordinal order.
 */
package adstate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationStatus {
    None,
    Success,
    Fail;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
