/*
 * Five ticket states, with ordinals from OPEN at 0 to CLOSED at 4.
 */
package app.chat2;

public enum TicketStatus2 {
    OPEN,
    IN_PROGRESS,
    ACTION_REQUIRED,
    SOLVED,
    CLOSED;
}
