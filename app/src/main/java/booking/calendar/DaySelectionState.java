/*
 * Declares four day states in the order NOT_SELECTED, CHECK_IN, CHECK_OUT,
 * BETWEEN_CHECK_IN_AND_CHECK_OUT, plus their Kotlin entries list.
 */
package booking.calendar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DaySelectionState {
    NOT_SELECTED,
    CHECK_IN,
    CHECK_OUT,
    BETWEEN_CHECK_IN_AND_CHECK_OUT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
