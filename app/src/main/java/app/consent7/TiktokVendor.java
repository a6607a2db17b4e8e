/*
 * Singleton partner whose fixed vendor id and key both go straight to Partner.
 */
package app.consent7;

public final class TiktokVendor extends Partner {
    public static final TiktokVendor INSTANCE = new TiktokVendor("c:tiktok-KZAUQLZ9", "tiktok-KZAUQLZ9");

    /**
     * Any instance equals any other of this class, so a single constant hash stays consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TiktokVendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -118644684;
    }

    public final String toString() {
        return "TIKTOK";
    }

    public TiktokVendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
