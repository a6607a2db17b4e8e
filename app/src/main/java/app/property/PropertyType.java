/*
 * Property kinds, each holding a lowercase raw string exposed by getRawValue; Parking gives
 * "parking" and Other gives "other".
 */
package app.property;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PropertyType {
    House("house"),
    Apartment("apartment"),
    Land("land"),
    Parking("parking"),
    Other("other");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String rawValue;

    PropertyType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
