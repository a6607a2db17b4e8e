/*
 * Lists three location constants, Assets, Internal and Remote, and caches their entries list built
 * from values().
 */
package app.appsdata;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AppsDataLocation {
    Assets,
    Internal,
    Remote;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    AppsDataLocation() {
    }
}
