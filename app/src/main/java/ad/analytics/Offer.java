/*
 * Keeps one shared instance that passes the value "offres" to AbuseReportRoute and prints as
 * "Offer".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class Offer extends AbuseReportRoute {

    public static final Offer INSTANCE;

    static {
        Offer offer = new Offer("offres");
        INSTANCE = offer;
    }

    public Offer(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1644139539;
    }

    @Override
    public final String toString() {
        return "Offer";
    }
}
