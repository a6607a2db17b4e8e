/*
 * Single-value account source: the shared instance field, equality by type, a constant hash and
 * the string Network make every instance interchangeable.
 */
package app.accounttype;

public final class NetworkAccountType implements AccountSourceMarker {

    public static final NetworkAccountType instance = new NetworkAccountType();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NetworkAccountType;
    }

    @Override
    public final int hashCode() {
        return 634308060;
    }

    @Override
    public final String toString() {
        return "Network";
    }
}
