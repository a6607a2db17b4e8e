/*
 * Six tracking pages, each carrying a fixed tag read through getTrackingTag; entries wraps
 * values() once at class initialisation.
 */
package app.tracking4;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TrackingPage {
    MY_ACCOUNT("my_account"),
    ADVIEW("adview"),
    MY_ADS("my_ads"),
    MY_BOOKINGS("my_bookings"),
    LANDING("landing"),
    HOST_CALENDAR("host_calendar");

    private static final EnumEntries entries;
    private final String trackingTag;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    private TrackingPage(String trackingTag) {
        this.trackingTag = trackingTag;
    }

    /**
     * Returns the tag given at construction, for example "adview" for ADVIEW.
     */
    public final String getTrackingTag() {
        return this.trackingTag;
    }
}
