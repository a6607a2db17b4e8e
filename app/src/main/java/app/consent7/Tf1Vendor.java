/*
 * Singleton partner built from a fixed vendor id and key, both passed to Partner.
 */
package app.consent7;

public final class Tf1Vendor extends Partner {
    public static final Tf1Vendor INSTANCE = new Tf1Vendor("1124", "tf1publi-Kf6Mexqy");

    /**
     * Instances of this class always equal one another, so the constant hash matches equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tf1Vendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1022024955;
    }

    public final String toString() {
        return "TF1";
    }

    public Tf1Vendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
