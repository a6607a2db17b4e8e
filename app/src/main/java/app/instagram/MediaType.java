/*
 * Names three kinds of media, image, video and carousel, and keeps a cached list of its entries.
 */
package app.instagram;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MediaType {
    IMAGE,
    VIDEO,
    CAROUSEL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
