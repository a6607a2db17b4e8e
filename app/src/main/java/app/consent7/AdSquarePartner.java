/*
 * Singleton consent partner carrying two identifier strings, with equality that treats every
 * AdSquarePartner as the same value.
 */
package app.consent7;

public final class AdSquarePartner extends Partner {

    public static final AdSquarePartner instance = new AdSquarePartner("66", "adsquareg-m7JVTiQR");

    public AdSquarePartner(final String accountKey, final String vendorId) {
        super(accountKey, vendorId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Since the class is final, instanceof means same class, and the fields are never
        // compared.
        if (!(obj instanceof AdSquarePartner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 805005585;
    }

    @Override
    public final String toString() {
        return "ADSQUARE_GMBH";
    }
}
