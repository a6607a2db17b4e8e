/*
 * Singleton tracking event for confirming a destination in the map search box, with category and
 * label map_searchbox, type event_cta and a null extra.
 */
package app.maptracking;

import java.io.Serializable;
import tracking.SearchContext;

public final class OnMapDestinationValidated extends SearchContext {
    public static final OnMapDestinationValidated INSTANCE = new OnMapDestinationValidated("map_searchbox", "map_searchbox", "event_cta", null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnMapDestinationValidated)) {
            return false;
        }
        // The type check alone decides equality; the superclass values passed to the constructor
        // are not compared.
        return true;
    }

    @Override
    public final int hashCode() {
        return 909328144;
    }

    @Override
    public final String toString() {
        return "OnMapDestinationValidated";
    }

    public OnMapDestinationValidated(Object category, String label, Serializable type, Object extra) {
        super(category, label, type, extra);
    }
}
