/*
 * Keeps one shared instance that passes "display_number_favourites" to AbuseReportRoute and prints
 * as "DisplayNumberFavourites". Equality checks only the type, and the hash is fixed.
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class DisplayNumberFavourites extends AbuseReportRoute {

    public static final DisplayNumberFavourites INSTANCE;

    static {
        DisplayNumberFavourites displayNumberFavourites = new DisplayNumberFavourites("display_number_favourites");
        INSTANCE = displayNumberFavourites;
    }

    public DisplayNumberFavourites(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayNumberFavourites)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -544811360;
    }

    @Override
    public final String toString() {
        return "DisplayNumberFavourites";
    }
}
