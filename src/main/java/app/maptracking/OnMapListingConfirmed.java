/*
 * Singleton tracking event for confirming a listing from the map. Unlike the CTA events here, its
 * category is confirmation, its label is listing_confirmation and its type is event_confirmation.
 */
package app.maptracking;

import java.io.Serializable;
import tracking.SearchContext;

public final class OnMapListingConfirmed extends SearchContext {
    public static final OnMapListingConfirmed INSTANCE = new OnMapListingConfirmed("confirmation", "listing_confirmation", "event_confirmation", null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnMapListingConfirmed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is enough because equals ignores every inherited value.
        return 2093358763;
    }

    @Override
    public final String toString() {
        return "OnMapListingConfirmed";
    }

    public OnMapListingConfirmed(Object category, String label, Serializable type, Object extra) {
        super(category, label, type, extra);
    }
}
