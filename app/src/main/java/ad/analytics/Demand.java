/*
 * Keeps one shared instance that passes the value "demandes" to AbuseReportRoute and prints as
 * "Demand".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class Demand extends AbuseReportRoute {

    public static final Demand INSTANCE;

    static {
        Demand demand = new Demand("demandes");
        INSTANCE = demand;
    }

    public Demand(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Demand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 255642330;
    }

    @Override
    public final String toString() {
        return "Demand";
    }
}
