package app.ui.corner;

import entries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Whether a shape resizes with its bounds or keeps a fixed size.
 */
public enum SizeMode {
    Resize,
    Fixed;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());

    SizeMode() {
    }
}
