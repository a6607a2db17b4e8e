/*
 * Keeps one shared instance that passes "event_cta" to AbuseReportRoute and prints as "ShareCta".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class ShareCta extends AbuseReportRoute {

    public static final ShareCta INSTANCE;

    static {
        ShareCta shareCta = new ShareCta("event_cta");
        INSTANCE = shareCta;
    }

    public ShareCta(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareCta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1032647959;
    }

    @Override
    public final String toString() {
        return "ShareCta";
    }
}
