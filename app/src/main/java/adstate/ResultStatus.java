/*
 * Three outcome states: Success, Error and None, ordinals 0 to 2.
 */
package adstate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResultStatus {
    Success,
    Error,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
