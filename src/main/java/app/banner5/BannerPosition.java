package app.banner5;

import app.jalnodor.EnumEntriesFactory;

/**
 * Vertical placement of a banner.
 */
public enum BannerPosition {
    TOP,
    BOTTOM;

    private static final Zd0.a_2 $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
