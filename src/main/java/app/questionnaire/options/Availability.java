package app.questionnaire.options;

import app.enums.EnumEntryList;

import app.jalnodor.EnumEntriesFactory;

/**
 * The string values are the wire form; UNSPECIFIED stands apart from both real answers.
 */
public enum Availability {
    UNSPECIFIED("unspecified"),
    AVAILABLE("available"),
    UNAVAILABLE("unavailable");

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
    private final String value;

    Availability(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
