/*
 * Keeps one shared instance that passes "event_cta" to AbuseReportRoute and prints as
 * "SeeMoreAdsCta".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class SeeMoreAdsCta extends AbuseReportRoute {

    public static final SeeMoreAdsCta INSTANCE;

    static {
        SeeMoreAdsCta seeMoreAdsCta = new SeeMoreAdsCta("event_cta");
        INSTANCE = seeMoreAdsCta;
    }

    public SeeMoreAdsCta(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeeMoreAdsCta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1066201986;
    }

    @Override
    public final String toString() {
        return "SeeMoreAdsCta";
    }
}
