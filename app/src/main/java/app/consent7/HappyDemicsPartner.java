/*
 * Consent partner singleton with two identifier strings; equals, hashCode and toString use
 * constants and the class, never the stored strings.
 */
package app.consent7;

public final class HappyDemicsPartner extends Partner {

    public static final HappyDemicsPartner instance = new HappyDemicsPartner("550", "happydemic-7fqgLmmb");

    public HappyDemicsPartner(final String accountKey, final String vendorId) {
        super(accountKey, vendorId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HappyDemicsPartner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, so equal instances always hash alike.
        return -1524841773;
    }

    @Override
    public final String toString() {
        return "HAPPYDEMICS";
    }
}
