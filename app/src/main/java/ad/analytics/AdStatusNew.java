/*
 * Keeps one shared instance that passes the value "new" to the AbuseReportRoute constructor and
 * prints as "New".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class AdStatusNew extends AbuseReportRoute {

    public static final AdStatusNew INSTANCE;

    static {
        AdStatusNew adStatusNew = new AdStatusNew("new");
        INSTANCE = adStatusNew;
    }

    public AdStatusNew(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdStatusNew)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with the type-only equals.
        return 1233025798;
    }

    @Override
    public final String toString() {
        return "New";
    }
}
