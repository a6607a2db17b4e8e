package app.kyc4;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Each role carries the string returned by getValue.
 */
public enum PartyRole {
    Owner("owner"),
    Controller("controller");

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    private final String value;

    PartyRole(String value) {
        this.value = value;
    }

    /**
     * Entries are built once from values(), in declaration order.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
