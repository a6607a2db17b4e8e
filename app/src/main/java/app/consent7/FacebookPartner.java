/*
 * Facebook consent partner singleton; both identifier strings passed to Partner are the same text.
 */
package app.consent7;

public final class FacebookPartner extends Partner {

    public static final FacebookPartner instance = new FacebookPartner("facebook", "facebook");

    public FacebookPartner(final String accountKey, final String vendorId) {
        super(accountKey, vendorId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacebookPartner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returned for every instance, keeping hashCode consistent with an equals that ignores
        // field values.
        return 268705664;
    }

    @Override
    public final String toString() {
        return "FACEBOOK";
    }
}
