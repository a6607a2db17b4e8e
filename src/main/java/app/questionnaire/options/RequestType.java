package app.questionnaire.options;

import app.enums.EnumEntryList;

import app.jalnodor.EnumEntriesFactory;

/**
 * The string values are the wire form of each request type.
 */
public enum RequestType {
    INFORMATION("information"),
    OTHER("other"),
    PHOTO("photo"),
    VISIT("visit");

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
    private final String value;

    RequestType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
