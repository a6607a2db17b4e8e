/*
 * Singleton partner made from a fixed vendor id and key, both handed up to Partner.
 */
package app.consent7;

public final class ValtevioVendor extends Partner {
    public static final ValtevioVendor INSTANCE = new ValtevioVendor("184", "valtevio");

    /**
     * All instances of this class are equal, so the constant hash agrees with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValtevioVendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1762012223;
    }

    public final String toString() {
        return "VALTEVIO";
    }

    public ValtevioVendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
