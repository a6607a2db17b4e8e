package app.inbox;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Support ticket states, from OPEN through CLOSED.
 */
public enum TicketStatus2 {
    OPEN,
    IN_PROGRESS,
    ACTION_REQUIRED,
    SOLVED,
    CLOSED;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final EnumEntries entries = EnumEntriesFactory.enumEntries(values());

    TicketStatus2() {
    }
}
