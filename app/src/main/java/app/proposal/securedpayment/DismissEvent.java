/*
 * Singleton event asking the result collectors to dismiss the fragment; any two DismissEvent
 * instances compare equal and share one fixed hash.
 */
package app.proposal.securedpayment;

public final class DismissEvent extends SecuredPaymentEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DismissEvent);
    }

    @Override
    public final int hashCode() {
        return -763988412;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
