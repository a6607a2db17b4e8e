/*
 * Singleton for Google advertising products, built with one identical string for both Partner
 * identifiers and a fixed toString name.
 */
package app.consent7;

public final class GoogleAdsPartner extends Partner {

    public static final GoogleAdsPartner instance = new GoogleAdsPartner("google", "google");

    public GoogleAdsPartner(final String accountKey, final String vendorId) {
        super(accountKey, vendorId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other GoogleAdsPartner, even one built with different strings, still compares equal.
        if (!(obj instanceof GoogleAdsPartner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1137381493;
    }

    @Override
    public final String toString() {
        return "GOOGLE_ADVERTISING_PRODUCTS";
    }
}
