/*
 * Singleton partner created from a fixed vendor id and key, both forwarded to Partner.
 */
package app.consent7;

public final class SnapchatVendor extends Partner {
    public static final SnapchatVendor INSTANCE = new SnapchatVendor("c:snapinc-yhYnJZfT", "snapinc-yhYnJZfT");

    /**
     * All instances of this class compare equal, so the constant hash agrees with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapchatVendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 55972572;
    }

    public final String toString() {
        return "SNAPCHAT";
    }

    public SnapchatVendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
