/*
 * Keeps one shared instance that passes "event_cta" to AbuseReportRoute and prints as
 * "MapFullScreen".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class MapFullScreenCta extends AbuseReportRoute {

    public static final MapFullScreenCta INSTANCE;

    static {
        MapFullScreenCta mapFullScreenCta = new MapFullScreenCta("event_cta");
        INSTANCE = mapFullScreenCta;
    }

    public MapFullScreenCta(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapFullScreenCta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 698152801;
    }

    @Override
    public final String toString() {
        return "MapFullScreen";
    }
}
