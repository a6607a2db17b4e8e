package app.units;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Sizes that each carry a short id, such as "M" for MEDIUM.
 */
public enum Size2 {
    SMALL("S"),
    MEDIUM("M"),
    LARGE("L");

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
    public static final Companion Companion = new Companion();
    private final String id;

    private Size2(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
