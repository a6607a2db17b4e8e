/*
 * Keeps one shared instance that passes "event_cta" to AbuseReportRoute and prints as
 * "ClickProfileAd".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class ClickProfileAdEvent extends AbuseReportRoute {

    public static final ClickProfileAdEvent INSTANCE;

    static {
        ClickProfileAdEvent clickProfileAdEvent = new ClickProfileAdEvent("event_cta");
        INSTANCE = clickProfileAdEvent;
    }

    public ClickProfileAdEvent(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickProfileAdEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1715212486;
    }

    @Override
    public final String toString() {
        return "ClickProfileAd";
    }
}
