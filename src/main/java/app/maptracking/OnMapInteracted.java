/*
 * Singleton tracking event for an interaction with the map, with category and label
 * map_interaction, type event_cta and no extra value.
 */
package app.maptracking;

import java.io.Serializable;
import tracking.SearchContext;

public final class OnMapInteracted extends SearchContext {
    public static final OnMapInteracted INSTANCE = new OnMapInteracted("map_interaction", "map_interaction", "event_cta", null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnMapInteracted)) {
            return false;
        }
        // Reached for any other instance of this class; no field comparison follows.
        return true;
    }

    @Override
    public final int hashCode() {
        return 803185349;
    }

    @Override
    public final String toString() {
        return "OnMapInteracted";
    }

    public OnMapInteracted(Object category, String label, Serializable type, Object extra) {
        super(category, label, type, extra);
    }
}
