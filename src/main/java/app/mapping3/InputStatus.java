package app.mapping3;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Input states; EMPTY and INVALID are the only values.
 */
public enum InputStatus {
    EMPTY,
    INVALID;

    /**
     * Cached entries list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    private InputStatus() {
    }
}
