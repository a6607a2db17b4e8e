package errors;

import app.jalnodor.EnumEntriesFactory;

import app.entries.EnumEntries;

/**
 * Each constant carries the string key returned by getValue().
 */
public enum ErrorType {
    Generic("genericError"),
    /**
     * The key keeps its mixed case exactly as written; code comparing against it must match it
     * exactly.
     */
    Moderation("moderationERROR");

    private static final EnumEntries<ErrorType> $ENTRIES = EnumEntriesFactory.of(values());

    private final String value;

    ErrorType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
