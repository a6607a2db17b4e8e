package adview.titleprice;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Type of an ad: an offer, a request, or unknown.
 */
public enum OfferRequestType {
    OFFER,

    REQUEST,

    UNKNOWN;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
