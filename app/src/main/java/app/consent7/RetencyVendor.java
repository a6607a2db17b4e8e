/*
 * Singleton partner whose fixed vendor id and key are both handed to Partner.
 */
package app.consent7;

public final class RetencyVendor extends Partner {
    public static final RetencyVendor INSTANCE = new RetencyVendor("c:retency-CLerZiGL", "retency-CLerZiGL");

    /**
     * Any instance equals any other of this class, so one constant hash keeps equals consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetencyVendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1264678170;
    }

    public final String toString() {
        return "RETENCY";
    }

    public RetencyVendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
