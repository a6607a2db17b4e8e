/*
 * Stateless tracking event of type event_impression, named coming_soon. Every instance equals
 * every other and they share one fixed hash.
 */
package app.tracking5;

public final class ComingSoon implements TrackingEvent {
    public static final ComingSoon INSTANCE = new ComingSoon();

    @Override
    public final String getEventType() {
        return "event_impression";
    }

    @Override
    public final String getEventName() {
        return "coming_soon";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        return other instanceof ComingSoon;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, because all instances are equal.
        return 1578993482;
    }

    @Override
    public final String toString() {
        return "ComingSoon";
    }
}
