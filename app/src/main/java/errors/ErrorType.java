/*
 * Lists error kinds, each bound to a fixed string that getValue returns unchanged, keeping its
 * exact upper and lower case.
 */
package errors;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ErrorType {
    Generic("genericError"),
    Moderation("moderationERROR");

    private static final EnumEntries<ErrorType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    ErrorType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
