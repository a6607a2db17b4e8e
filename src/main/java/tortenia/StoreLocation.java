package tortenia;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

public enum StoreLocation {
    INTERNAL,
    EXTERNAL;

    /**
     * Entries are built once from values() at class load.
     */
    private static final EnumEntries entries = EnumEntriesFactory.enumEntries(values());
}
