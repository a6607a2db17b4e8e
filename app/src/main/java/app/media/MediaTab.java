/*
 * Enumerates three media tabs, each carrying a fixed string key that getValue returns unchanged.
 */
package app.media;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MediaTab {
    TAB_360("tab_360"),
    TAB_PHOTOS("tab_photos"),
    TAB_VIDEO("tab_video");

    private final String value;

    /**
     * Kotlin entries list built from values(), so it keeps the declaration order TAB_360,
     * TAB_PHOTOS, TAB_VIDEO.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MediaTab(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
