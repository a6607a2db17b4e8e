/*
 * Keeps one shared instance that passes the value "see_pictures" to AbuseReportRoute and prints as
 * "SeePictures".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class SeePictures extends AbuseReportRoute {

    public static final SeePictures INSTANCE;

    static {
        SeePictures seePictures = new SeePictures("see_pictures");
        INSTANCE = seePictures;
    }

    public SeePictures(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeePictures)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1891344851;
    }

    @Override
    public final String toString() {
        return "SeePictures";
    }
}
