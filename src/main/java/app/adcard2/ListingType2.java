package app.adcard2;

import enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Listing presentations; None means no specific layout.
 */
public enum ListingType2 {
    None,
    Job,
    Grid,
    Column,
    ColumnLandscape,
    ColumnTablet,
    BigPicture,
    BigPictureTabletLandscape;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
