/*
 * Singleton tracking event for closing the map, sending close_map as both category and label, with
 * type event_cta and a null extra.
 */
package app.maptracking;

import java.io.Serializable;
import tracking.SearchContext;

public final class OnMapClosed extends SearchContext {
    public static final OnMapClosed INSTANCE = new OnMapClosed("close_map", "close_map", "event_cta", null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnMapClosed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every instance of this class as equal.
        return -325660964;
    }

    @Override
    public final String toString() {
        return "OnMapClosed";
    }

    public OnMapClosed(Object category, String label, Serializable type, Object extra) {
        super(category, label, type, extra);
    }
}
