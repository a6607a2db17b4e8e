/*
 * Stateless tracking event of type display, named contact_details. With no fields, every instance
 * equals every other and they share one fixed hash.
 */
package app.tracking5;

public final class ContactDetails implements TrackingEvent {
    public static final ContactDetails INSTANCE = new ContactDetails();

    @Override
    public final String getEventType() {
        return "display";
    }

    @Override
    public final String getEventName() {
        return "contact_details";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        return other instanceof ContactDetails;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, because all instances are equal.
        return -1617279312;
    }

    @Override
    public final String toString() {
        return "ContactDetails";
    }
}
