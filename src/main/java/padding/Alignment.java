package padding;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/**
 * These constants are ordered Start, Center, End, and their ordinals follow that order.
 */
public enum Alignment {

    Start,
    Center,
    End;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

    Alignment() {
    }
}
