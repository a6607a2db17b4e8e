/*
 * Singleton tracking event for a search-here action on the map, with search_here as category and
 * label, type event_cta and a null extra.
 */
package app.maptracking;

import java.io.Serializable;
import tracking.SearchContext;

public final class OnMapSearchedHere extends SearchContext {
    public static final OnMapSearchedHere INSTANCE = new OnMapSearchedHere("search_here", "search_here", "event_cta", null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnMapSearchedHere)) {
            return false;
        }
        // Any two instances of this class are equal, whatever values were given to SearchContext.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1945925049;
    }

    @Override
    public final String toString() {
        return "OnMapSearchedHere";
    }

    public OnMapSearchedHere(Object category, String label, Serializable type, Object extra) {
        super(category, label, type, extra);
    }
}
