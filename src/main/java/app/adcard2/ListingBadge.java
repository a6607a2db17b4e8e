package app.adcard2;

import enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Badges a listing card may show; declaration order fixes ordinal values.
 */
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

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
