package app.compose2;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Attendee categories; the declaration order fixes each ordinal.
 */
public enum AttendeeType {
    ADULT,
    CHILD,
    BABY,
    PET;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesFactory.enumEntries(values());
    }
}
