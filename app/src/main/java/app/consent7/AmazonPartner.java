/*
 * Fixed Amazon partner singleton holding two identifier strings; toString gives a constant name
 * rather than either identifier.
 */
package app.consent7;

public final class AmazonPartner extends Partner {

    public static final AmazonPartner instance = new AmazonPartner("793", "amazonadv-U9UXjWkj");

    public AmazonPartner(final String accountKey, final String vendorId) {
        super(accountKey, vendorId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmazonPartner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which regards every AmazonPartner as equal.
        return -659196610;
    }

    @Override
    public final String toString() {
        return "AMAZON";
    }
}
