package app.questionnaire.options;

import app.enums.EnumEntryList;

import app.jalnodor.EnumEntriesFactory;

/**
 * The string values are the wire form; OTHER and UNSPECIFIED are separate answers.
 */
public enum Gender2 {
    FEMALE("female"),
    MALE("male"),
    OTHER("other"),
    UNSPECIFIED("unspecified");

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
    private final String value;

    Gender2(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
