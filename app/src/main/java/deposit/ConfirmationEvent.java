/*
 * Stateless singleton analytics event named "event_confirmation". getValue always returns null,
 * and toString prints "Confirmation".
 */
package deposit;

public final class ConfirmationEvent implements AnalyticsEvent {
    public static final ConfirmationEvent instance = new ConfirmationEvent();

    @Override
    public final String getEventName() {
        return "event_confirmation";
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
        if (!(obj instanceof ConfirmationEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so a fixed constant keeps the hash consistent
        // with equals.
        return -1929388625;
    }

    @Override
    public final String toString() {
        return "Confirmation";
    }
}
