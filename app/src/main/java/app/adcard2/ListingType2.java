/*
 * Eight listing layout constants, plus an entries list built once from values() that keeps their
 * declaration order.
 */
package app.adcard2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
