/*
 * Builds a table from TicketStatus ordinals to case numbers 1 to 5, so a switch over a status can
 * branch on fixed integers.
 */
package app.chat.ui;

import ticket.TicketStatus;

public abstract class StatusMapping {
    // Ordinal lookup table used when switching over TicketStatus.
    public static final int[] $SwitchMap$ticket$TicketStatus;

    static {
        // Slots start at 0, so any status not listed here, or one whose constant is absent at run
        // time (NoSuchFieldError), falls to the default case.
        int[] mapping = new int[TicketStatus.values().length];
        try {
            mapping[TicketStatus.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketStatus.SOLVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketStatus.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketStatus.ACTION_REQUIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ticket$TicketStatus = mapping;
    }
}
