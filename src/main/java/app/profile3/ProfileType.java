package app.profile3;

import Zd0.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * apiValue is the string sent to the server; PRO maps to "pro", PART to "part".
 */
public enum ProfileType {
    PRO("pro"),
    PART("part");

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
    private final String apiValue;

    private ProfileType(String apiValue) {
        this.apiValue = apiValue;
    }

    public final String getApiValue() {
        return this.apiValue;
    }
}
