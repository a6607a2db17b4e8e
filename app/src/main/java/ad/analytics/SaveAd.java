/*
 * Keeps one shared instance that passes the value "save_ad" to AbuseReportRoute and prints as
 * "SaveAd".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class SaveAd extends AbuseReportRoute {

    public static final SaveAd INSTANCE;

    static {
        SaveAd saveAd = new SaveAd("save_ad");
        INSTANCE = saveAd;
    }

    public SaveAd(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveAd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1306800523;
    }

    @Override
    public final String toString() {
        return "SaveAd";
    }
}
