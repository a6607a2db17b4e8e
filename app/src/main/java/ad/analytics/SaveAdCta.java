/*
 * Keeps one shared instance that passes "event_cta" to AbuseReportRoute and prints as "SaveAdCta".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class SaveAdCta extends AbuseReportRoute {

    public static final SaveAdCta INSTANCE;

    static {
        SaveAdCta saveAdCta = new SaveAdCta("event_cta");
        INSTANCE = saveAdCta;
    }

    public SaveAdCta(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveAdCta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1953168202;
    }

    @Override
    public final String toString() {
        return "SaveAdCta";
    }
}
