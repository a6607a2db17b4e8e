/*
 * Enumerates four request kinds in alphabetical order, each returning its lowercase name from
 * getValue; for example, VISIT yields "visit".
 */
package app.questionnaire.options;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RequestType {
    INFORMATION("information"),
    OTHER("other"),
    PHOTO("photo"),
    VISIT("visit");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    RequestType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
