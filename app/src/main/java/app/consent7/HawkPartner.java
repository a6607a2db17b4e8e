/*
 * Singleton for the partner printed as HAWK, holding two identifier strings inherited from
 * Partner.
 */
package app.consent7;

public final class HawkPartner extends Partner {

    public static final HawkPartner instance = new HawkPartner("275", "tabmosas-fXjDcHFk");

    public HawkPartner(final String accountKey, final String vendorId) {
        super(accountKey, vendorId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and every other type, since instanceof is false for them.
        if (!(obj instanceof HawkPartner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1618363577;
    }

    @Override
    public final String toString() {
        return "HAWK";
    }
}
