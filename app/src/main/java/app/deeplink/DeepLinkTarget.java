/*
 * Enum of three deep-link targets; $ENTRIES holds the Kotlin EnumEntries list built once from
 * values().
 */
package app.deeplink;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;



public enum DeepLinkTarget {

    UNIVERSAL_LINK,
    ACCOUNT,
    HOST_CALENDAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
