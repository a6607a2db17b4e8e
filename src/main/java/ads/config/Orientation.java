package ads.config;

import entries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

public enum Orientation {
    /**
     * Each orientation has a lowercase string value; UNKNOWN serves when none applies.
     */
    PORTRAIT("portrait"),
    LANDSCAPE("landscape"),
    UNKNOWN("unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
    private final String value;

    public final String getValue() {
        return this.value;
    }

    Orientation(String str) {
        this.value = str;
    }
}
