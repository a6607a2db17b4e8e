package app.accountinfo.action;

import entries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Salutation choices offered on the form.
 */
public enum Salutation {
    MRS,
    MR,
    UNSPECIFIED,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());

    /**
     * Returns the entries list built once at class load.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    Salutation() {
    }
}
