package app.booking.model;

import app.enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Each constant carries a lowercase wire string; for example IN_PROGRESS maps to "in_progress".
 */
public enum BookingStatus {
    WAITING("waiting"),
    CANCELLED("cancelled"),
    FORTHCOMING("forthcoming"),
    IN_PROGRESS("in_progress"),
    FINISHED("finished"),
    DONE("done");

    private final String value;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    BookingStatus(String str) {
        this.value = str;
    }

    /**
     * The returned list keeps declaration order.
     */
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the string passed to the constructor, not the constant name.
     */
    public final String getValue() {
        return this.value;
    }
}
