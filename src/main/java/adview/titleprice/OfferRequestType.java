package adview.titleprice;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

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
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
}
