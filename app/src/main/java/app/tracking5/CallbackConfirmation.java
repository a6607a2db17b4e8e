/*
 * Stateless tracking event of type display, named callback_confirmation. Since it has no fields,
 * every instance equals every other and they share one fixed hash.
 */
package app.tracking5;

public final class CallbackConfirmation implements TrackingEvent {
    public static final CallbackConfirmation INSTANCE = new CallbackConfirmation();

    @Override
    public final String getEventType() {
        return "display";
    }

    @Override
    public final String getEventName() {
        return "callback_confirmation";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        return other instanceof CallbackConfirmation;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, because all instances are equal.
        return -1664431288;
    }

    @Override
    public final String toString() {
        return "CallbackConfirmation";
    }
}
