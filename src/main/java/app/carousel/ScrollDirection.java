package app.carousel;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * None means no change in position; GoingUp and GoingDown come from comparing the current and
 * target page.
 */
public enum ScrollDirection {
    None,
    GoingUp,
    GoingDown;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());
}
