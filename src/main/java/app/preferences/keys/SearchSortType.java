/*
 * Declares the shared string key search_sort_type with a null default on PrimitivePrefKey, and
 * compares instances by type only.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class SearchSortType extends PrimitivePrefKey {
    public static final SearchSortType KEY =
            new SearchSortType(PrefKeyFactory.stringKey("search_sort_type"), null);

    public SearchSortType(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // All SearchSortType objects compare equal whatever their name or default, consistent with
        // the constant hashCode.
        return this == other || other instanceof SearchSortType;
    }

    @Override
    public int hashCode() {
        return -1647604843;
    }

    @Override
    public String toString() {
        return "SearchSortType";
    }
}
