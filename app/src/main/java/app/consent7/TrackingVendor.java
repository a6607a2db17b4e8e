/*
 * Lists ten tracking vendors, with a cached entries list built from values() for Kotlin's enum
 * entries support.
 */
package app.consent7;

import kotlin.enums.EnumEntries;

public enum TrackingVendor {

    Weborama,
    Flavored,
    TrackedWeborama,
    GoogleAdvertisingProduct,
    GoogleAnalytics,
    Criteo,
    Prebid,
    Amazon,
    UxCam,
    Valtevio;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
