/*
 * Keeps one shared instance that passes "event_impression" to AbuseReportRoute and prints as
 * "EventImpression".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class EventImpression extends AbuseReportRoute {

    public static final EventImpression INSTANCE;

    static {
        EventImpression eventImpression = new EventImpression("event_impression");
        INSTANCE = eventImpression;
    }

    public EventImpression(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventImpression)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1151655629;
    }

    @Override
    public final String toString() {
        return "EventImpression";
    }
}
