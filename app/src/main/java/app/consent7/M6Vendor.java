/*
 * Singleton partner built from a fixed vendor id and key, both passed to Partner.
 */
package app.consent7;

public final class M6Vendor extends Partner {
    public static final M6Vendor INSTANCE = new M6Vendor("c:m6publici-tXTYDNAc", "m6publici-tXTYDNAc");

    /**
     * Instances of this class always compare equal, so the constant hash matches equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof M6Vendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 521220547;
    }

    public final String toString() {
        return "M6";
    }

    public M6Vendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
