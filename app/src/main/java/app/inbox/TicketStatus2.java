/*
 * Lists five ticket statuses in declaration order, from OPEN through ACTION_REQUIRED to SOLVED and
 * CLOSED.
 */
package app.inbox;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TicketStatus2 {
    OPEN,
    IN_PROGRESS,
    ACTION_REQUIRED,
    SOLVED,
    CLOSED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    TicketStatus2() {
    }
}
