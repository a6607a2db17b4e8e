/*
 * Five property types, each carrying a numeric string code that getValue returns: "1" for Home
 * through "5" for Other, in declaration order.
 */
package ad.metadata;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Enum holding the different property types.
 */
public enum PropertyType {
    Home("1"),
    Flat("2"),
    Land("3"),
    Parking("4"),
    Other("5");

    /**
     * Companion points at the shared EnumValueLookup singleton instance.
     */
    public static final EnumValueLookup Companion = EnumValueLookup.INSTANCE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String value;

    PropertyType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
