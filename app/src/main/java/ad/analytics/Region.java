/*
 * Keeps one shared instance that passes the value "region" to AbuseReportRoute and prints as
 * "Region".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class Region extends AbuseReportRoute {

    public static final Region INSTANCE;

    static {
        Region region = new Region("region");
        INSTANCE = region;
    }

    public Region(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Region)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 162424369;
    }

    @Override
    public final String toString() {
        return "Region";
    }
}
