/*
 * Keeps one shared instance that passes the value "share" to AbuseReportRoute and prints as
 * "Share".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class Share extends AbuseReportRoute {

    public static final Share INSTANCE;

    static {
        Share share = new Share("share");
        INSTANCE = share;
    }

    public Share(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Share)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1897696586;
    }

    @Override
    public final String toString() {
        return "Share";
    }
}
