/*
 * Singleton partner created from a fixed vendor id and key, both given to Partner.
 */
package app.consent7;

public final class WeboramaVendor extends Partner {
    public static final WeboramaVendor INSTANCE = new WeboramaVendor("284", "weborama");

    /**
     * Any two instances of this class compare equal, so the fixed hash matches equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeboramaVendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -932173096;
    }

    public final String toString() {
        return "WEBORAMA";
    }

    public WeboramaVendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
