/*
 * Enum of four identity document kinds; getEntries returns one EnumEntries built once from
 * values().
 */
package app.coroutines12;

public enum IdentityDocumentType {
    NONE,
    ID_CARD,
    PASSPORT,
    DRIVING_LICENCE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    IdentityDocumentType() {
    }
}
