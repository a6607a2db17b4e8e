/*
 * Singleton partner built from a fixed vendor id and key, both passed to Partner.
 */
package app.consent7;

public final class XandrVendor extends Partner {
    public static final XandrVendor INSTANCE = new XandrVendor("32", "appnexus");

    /**
     * Instances of this class are always equal, so the constant hash stays consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XandrVendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1570244136;
    }

    public final String toString() {
        return "XANDR_INC";
    }

    public XandrVendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
