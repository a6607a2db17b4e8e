/*
 * Names two parcel fields. Each carries the string key used for it, such as "parcelID" for
 * PARCEL_ID.
 */
package app.parcel.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParcelField {
    PARCEL_ID("parcelID"),
    PARCEL_SHIPPING_TYPE("parcelShippingType");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    ParcelField(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
