/*
 * Singleton tracking event for the call to action that opens the map view, using cta_see_map as
 * category and label, event_cta as type and a null extra.
 */
package app.maptracking;

import java.io.Serializable;
import tracking.SearchContext;

public final class OnViewOnMapClicked extends SearchContext {
    public static final OnViewOnMapClicked INSTANCE = new OnViewOnMapClicked("cta_see_map", "cta_see_map", "event_cta", null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnViewOnMapClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash agrees with type-only equality, and toString returns the bare class name.
        return 1047402043;
    }

    @Override
    public final String toString() {
        return "OnViewOnMapClicked";
    }

    public OnViewOnMapClicked(Object category, String label, Serializable type, Object extra) {
        super(category, label, type, extra);
    }
}
