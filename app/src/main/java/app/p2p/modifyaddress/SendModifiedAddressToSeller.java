/*
 * Stateless event that SendModifiedAddressToSeller.INSTANCE shares as one value. Any
 * SendModifiedAddressToSeller equals any other, and hashCode is a fixed constant, so equal values
 * hash alike.
 */
package app.p2p.modifyaddress;

public final class SendModifiedAddressToSeller implements DrasaNixEvent {
    public static final SendModifiedAddressToSeller INSTANCE = new SendModifiedAddressToSeller();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SendModifiedAddressToSeller)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2110296087;
    }

    @Override
    public String toString() {
        return "SendModifiedAddressToSeller";
    }
}
