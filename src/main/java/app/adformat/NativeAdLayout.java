/*
 * Lists five native ad layouts; every one except UNIFIED_NATIVE carries the Flagged annotation,
 * and the Kotlin entries list is built from values().
 */
package app.adformat;

import base.Flagged;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NativeAdLayout {
    UNIFIED_NATIVE,
    @Flagged SMALL_NATIVE_LIST,
    @Flagged SMALL_NATIVE_MOSAIC_PORTRAIT,
    @Flagged SMALL_NATIVE_MOSAIC_LANDSCAPE,
    @Flagged BIG_NATIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
