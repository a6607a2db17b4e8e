/*
 * Three statuses, each carrying a lowercase hyphenated string code that getCode returns; entries
 * wraps values() as a Kotlin EnumEntries list.
 */
package app.payment5;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PersoStatus {
    PERSO_ACKNOWLEDGED("perso-acknowledged"),
    SALESMEN("salesmen"),
    PRESENCE("presence");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    PersoStatus(String value) {
        this.value = value;
    }

    /**
     * Returns the string given to the constant; for example, PERSO_ACKNOWLEDGED gives
     * perso-acknowledged.
     */
    public final String getCode() {
        return this.value;
    }
}
