package app.parcel.model;

import entries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Parcel fields, each paired with the key used to name it.
 */
public enum ParcelField {
    PARCEL_ID("parcelID"),
    PARCEL_SHIPPING_TYPE("parcelShippingType");

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());
    private final String key;

    ParcelField(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
