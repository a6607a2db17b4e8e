package padding;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/**
 * These constants are ordered Top, Center, Bottom, and their ordinals follow that order.
 */
public enum VerticalAlignment {

    Top,
    Center,
    Bottom;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

    VerticalAlignment() {
    }
}
