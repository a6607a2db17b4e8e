/*
 * Three listing visibilities, each paired with the lowercase string kept in apiValue; getEntries
 * hands out the single entries list built from values() when the class loads.
 */
package ad.metadata;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Represents the visibility of a listing.
 */
public enum ListingVisibility {
    VISIBLE("visible"),
    HIDDEN("hidden"),
    BROKEN("broken");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String apiValue;

    ListingVisibility(final String apiValue) {
        this.apiValue = apiValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
