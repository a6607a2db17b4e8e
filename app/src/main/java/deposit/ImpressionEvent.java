/*
 * Stateless singleton analytics event named "event_impression". It has a null value and prints as
 * "Impression".
 */
package deposit;

public final class ImpressionEvent implements AnalyticsEvent {
    public static final ImpressionEvent instance = new ImpressionEvent();

    @Override
    public final String getEventName() {
        return "event_impression";
    }

    @Override
    public final String getValue() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImpressionEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so one fixed hash agrees with equals.
        return -263456253;
    }

    @Override
    public final String toString() {
        return "Impression";
    }
}
