/*
 * Enumerates three residence purposes with strings from getValue, and exposes the entry list
 * through getEntries and an empty companion.
 */
package app.questionnaire.options;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ResidenceType {
    MAIN_RESIDENCE("first"),
    /**
     * SECONDARY_RESIDENCE maps to "new" and MAIN_RESIDENCE maps to "first", so the strings cannot
     * be derived from the names.
     */
    SECONDARY_RESIDENCE("new"),
    INVESTMENT("investment");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ResidenceTypeCompanion Companion = new ResidenceTypeCompanion();
    private final String value;

    ResidenceType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
