/*
 * Lists the badges a listing can show as enum constants, kept in declaration order.
 */
package app.adcard2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListingBadge {
    TopAd,
    Highlight,
    Pro,
    Shipping,
    Serenity,
    SecurePayment,
    New,
    IsEasyApply,
    RecentUsedVehicle,
    AdvisableHost,
    OnlineBooking,
    Paused,
    Sold,
    Pending,
    Urgent,
    AlreadySeen;

    /**
     * Kotlin's entries view over values(), built once when the enum loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
