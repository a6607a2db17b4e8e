/*
 * Keeps one shared instance that passes "event_cta" to AbuseReportRoute and prints as
 * "SeePicturesCta".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class SeePicturesCta extends AbuseReportRoute {

    public static final SeePicturesCta INSTANCE;

    static {
        SeePicturesCta seePicturesCta = new SeePicturesCta("event_cta");
        INSTANCE = seePicturesCta;
    }

    public SeePicturesCta(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeePicturesCta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 796863538;
    }

    @Override
    public final String toString() {
        return "SeePicturesCta";
    }
}
