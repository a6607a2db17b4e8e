package app.dac7;

import Zd0.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Ordinals feed the switch maps in payment3, so reordering changes their indices.
 */
public enum ReminderStage {
    FIRST_REMINDER,
    SECOND_REMINDER,
    THIRD_REMINDER,
    WITHDRAW_BLOCKED,
    PAYMENT_BLOCKED;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    private ReminderStage() {
    }
}
