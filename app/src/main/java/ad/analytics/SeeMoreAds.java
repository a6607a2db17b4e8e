/*
 * Keeps one shared instance that passes the value "see_more_ads" to AbuseReportRoute and prints as
 * "SeeMoreAds".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class SeeMoreAds extends AbuseReportRoute {

    public static final SeeMoreAds INSTANCE;

    static {
        SeeMoreAds seeMoreAds = new SeeMoreAds("see_more_ads");
        INSTANCE = seeMoreAds;
    }

    public SeeMoreAds(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeeMoreAds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1324408509;
    }

    @Override
    public final String toString() {
        return "SeeMoreAds";
    }
}
