/*
 * Keeps one shared instance that passes "adview_detail" to AbuseReportRoute, the same value
 * AdViewDetail uses. Its text "AdviewDetail" differs from AdViewDetail's "AdViewDetail" only in
 * the case of one letter.
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class AdViewDetailEvent extends AbuseReportRoute {

    public static final AdViewDetailEvent INSTANCE;

    static {
        AdViewDetailEvent adViewDetailEvent = new AdViewDetailEvent("adview_detail");
        INSTANCE = adViewDetailEvent;
    }

    public AdViewDetailEvent(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdViewDetailEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -371569639;
    }

    @Override
    public final String toString() {
        return "AdviewDetail";
    }
}
