package app.adcard2;

import enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Shape variants a card can take.
 */
public enum CardLayout {
    SmallFeatured,
    SmallRounded,
    LargeFeatured,
    LargeTopOnlyRounded,
    Rectangle;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
