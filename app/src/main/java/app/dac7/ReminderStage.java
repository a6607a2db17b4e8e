/*
 * Reminder stages in declared order, ending in the withdraw and payment blocks; ordinals follow
 * this order, so reordering shifts any ordinal-keyed table.
 */
package app.dac7;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReminderStage {
    FIRST_REMINDER,
    SECOND_REMINDER,
    THIRD_REMINDER,
    WITHDRAW_BLOCKED,
    PAYMENT_BLOCKED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ReminderStage() {
    }
}
