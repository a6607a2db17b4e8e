/*
 * Singleton tracking event for a tap on an ad thumbnail in the map bottom sheet. It passes
 * cta_ad_map as both category and label, event_cta as type, and no extra value to SearchContext.
 */
package app.maptracking;

import java.io.Serializable;
import tracking.SearchContext;

public final class OnMapAdBottomSheetThumbnailClicked extends SearchContext {
    public static final OnMapAdBottomSheetThumbnailClicked INSTANCE = new OnMapAdBottomSheetThumbnailClicked("cta_ad_map", "cta_ad_map", "event_cta", null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnMapAdBottomSheetThumbnailClicked)) {
            return false;
        }
        // Any instance of this class counts as equal, since the class has no fields of its own to
        // compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1955276260;
    }

    @Override
    public final String toString() {
        return "OnMapAdBottomSheetThumbnailClicked";
    }

    public OnMapAdBottomSheetThumbnailClicked(Object category, String label, Serializable type, Object extra) {
        super(category, label, type, extra);
    }
}
