/*
 * Conversation event with no fields whose availability is the fixed value false. Because equals
 * only compares that constant with itself, any two instances are equal, and hashCode returns the
 * same value for every instance to match.
 */
package app.messaging.events;

public final class UnavailablePresence implements ConversationEvent {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean compare = other instanceof UnavailablePresence;
        if (!compare) {
            return false;
        }
        Boolean isAvailable = Boolean.FALSE;
        compare = isAvailable.equals(isAvailable);

        if (compare) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {

        return "Presence(partnerId=null, isAvailable=" + Boolean.FALSE + ")";
    }

}
