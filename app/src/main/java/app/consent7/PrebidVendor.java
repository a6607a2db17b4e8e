/*
 * Singleton partner made from a fixed vendor id and key, both forwarded to Partner.
 */
package app.consent7;

public final class PrebidVendor extends Partner {
    public static final PrebidVendor INSTANCE = new PrebidVendor("c:prebidorg-HijirYdb", "prebidorg-HijirYdb");

    /**
     * Any two instances of this class are equal, so the constant hash agrees with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrebidVendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -225045836;
    }

    public final String toString() {
        return "PREBID";
    }

    public PrebidVendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
