/*
 * Singleton for the Criteo partner whose field-free equality makes all instances interchangeable
 * as set members or map keys.
 */
package app.consent7;

public final class CriteoPartner extends Partner {

    /**
     * The first argument reaches Partner's vendorId field and the second its accountKey field.
     */
    public static final CriteoPartner instance = new CriteoPartner("91", "criteo");

    public CriteoPartner(final String accountKey, final String vendorId) {
        super(accountKey, vendorId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CriteoPartner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -597088450;
    }

    @Override
    public final String toString() {
        return "CRITEO";
    }
}
