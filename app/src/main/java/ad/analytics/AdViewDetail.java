/*
 * Keeps one shared instance that passes "adview_detail" to AbuseReportRoute. AdViewDetailEvent
 * passes the same value, but it is a separate type, so the two never compare equal.
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class AdViewDetail extends AbuseReportRoute {

    public static final AdViewDetail INSTANCE;

    static {
        AdViewDetail adViewDetail = new AdViewDetail("adview_detail");
        INSTANCE = adViewDetail;
    }

    public AdViewDetail(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdViewDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 759253904;
    }

    @Override
    public final String toString() {
        return "AdViewDetail";
    }
}
