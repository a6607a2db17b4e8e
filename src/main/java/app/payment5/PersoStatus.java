package app.payment5;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum PersoStatus {
    PERSO_ACKNOWLEDGED("perso-acknowledged"),
    SALESMEN("salesmen"),
    PRESENCE("presence");

    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());
    /**
     * Code sent in place of the constant name; each code is distinct and must stay stable.
     */
    private final String value;

    PersoStatus(String value) {
        this.value = value;
    }

    public final String getCode() {
        return this.value;
    }
}
