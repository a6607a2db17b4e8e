/*
 * Lists the two location error kinds, with ENTRIES caching them in declaration order.
 */
package app.deposit7;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LocationError2 {
    INVALID_ADDRESS,
    INVALID_LOCATION_RENTAL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
