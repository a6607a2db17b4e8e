/*
 * Singleton partner built from a fixed vendor id and key, both passed to Partner.
 */
package app.consent7;

public final class PublisherVendor extends Partner {
    public static final PublisherVendor INSTANCE = new PublisherVendor("c:lbcfrance", "lbcfrance");

    /**
     * Instances of this class are always equal to one another, so the constant hash matches
     * equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublisherVendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -294857100;
    }

    public final String toString() {
        return "LBC_VENDOR";
    }

    public PublisherVendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
