/*
 * Defines the shared int key saved_ads_sort_type with default 0, autoboxed to Integer, and makes
 * every instance equal to every other.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

/**
 * Key to persist the sort type of the saved ads.
 */
public final class RenveLioSortType extends PrimitivePrefKey {
    public static final RenveLioSortType KEY =
            new RenveLioSortType(PrefKeyFactory.intKey("saved_ads_sort_type"), 0);

    public RenveLioSortType(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Because only the type is compared, an instance built with another name still equals KEY,
        // matching the fixed hash.
        return this == other || other instanceof RenveLioSortType;
    }

    @Override
    public int hashCode() {
        return -719641514;
    }

    @Override
    public String toString() {
        return "RenveLioSortType";
    }
}
