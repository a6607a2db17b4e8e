/*
 * Stateless singleton analytics event named "event_error". It carries a null value and prints as
 * "Error".
 */
package deposit;

public final class ErrorEvent implements AnalyticsEvent {
    public static final ErrorEvent instance = new ErrorEvent();

    @Override
    public final String getEventName() {
        return "event_error";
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
        if (!(obj instanceof ErrorEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so a single fixed hash keeps hashing consistent with equals.
        return 1708316110;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
