/*
 * Two tracking sources, each storing the tag passed to its constructor and returned unchanged by
 * getTrackingTag, for example "know_more" for KNOW_MORE.
 */
package app.tracking4;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TrackingSource {
    SUBSCRIPTION("subscription"),
    KNOW_MORE("know_more");

    private static final EnumEntries entries;
    private final String trackingTag;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    private TrackingSource(String trackingTag) {
        this.trackingTag = trackingTag;
    }

    public final String getTrackingTag() {
        return this.trackingTag;
    }
}
