/*
 * Singleton tracking event OnMapGarvaFenClicked, built with category and label cta_ad_icon, type
 * event_cta and a null extra.
 */
package app.maptracking;

import java.io.Serializable;
import tracking.SearchContext;

public final class OnMapGarvaFenClicked extends SearchContext {
    public static final OnMapGarvaFenClicked INSTANCE = new OnMapGarvaFenClicked("cta_ad_icon", "cta_ad_icon", "event_cta", null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnMapGarvaFenClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash agrees with equals treating all instances alike, and toString returns
        // only the class name.
        return 2133631930;
    }

    @Override
    public final String toString() {
        return "OnMapGarvaFenClicked";
    }

    public OnMapGarvaFenClicked(Object category, String label, Serializable type, Object extra) {
        super(category, label, type, extra);
    }
}
