package app.questionnaire.options;

import app.enums.EnumEntryList;

import app.jalnodor.EnumEntriesFactory;

/**
 * MAIN_RESIDENCE is sent as "first" and SECONDARY_RESIDENCE as "new", so the wire values differ
 * from the names.
 */
public enum ResidenceType {
    MAIN_RESIDENCE("first"),
    SECONDARY_RESIDENCE("new"),
    INVESTMENT("investment");

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
    public static final ResidenceTypeCompanion Companion = new ResidenceTypeCompanion();
    private final String value;

    ResidenceType(String str) {
        this.value = str;
    }

    /**
     * Returns the list built from values() once, at class initialization.
     */
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
