/*
 * Builds, once when the class loads, a lookup array from TicketStatus2 ordinals to the case
 * numbers 1 through 5 that switch statements over that enum use.
 */
package app.ticket.ui;

import app.inbox.TicketStatus2;

public abstract class TicketStateMapping {
    // maps status ordinals to switch case labels
    public static final int[] $SwitchMap$app$inbox$TicketStatus2;

    static {
        // Sized to the enum's constant count at run time; any ordinal not set below stays 0, which
        // matches no case label and so goes to the default branch.
        int[] mapping = new int[TicketStatus2.values().length];
        // Each assignment has its own try so that a constant missing from the loaded enum throws
        // NoSuchFieldError, is skipped, and leaves the other entries filled.
        try {
            mapping[TicketStatus2.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketStatus2.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketStatus2.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketStatus2.SOLVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketStatus2.ACTION_REQUIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$inbox$TicketStatus2 = mapping;
    }
}
