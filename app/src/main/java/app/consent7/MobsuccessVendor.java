/*
 * Singleton partner created from a fixed vendor id and key, both passed up to Partner.
 */
package app.consent7;

public final class MobsuccessVendor extends Partner {
    public static final MobsuccessVendor INSTANCE = new MobsuccessVendor("663", "mobsuccess-Usz3g4t3");

    /**
     * Any instance equals any other of this class, so the constant hash agrees with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobsuccessVendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2052197571;
    }

    public final String toString() {
        return "MOBSUCCESS";
    }

    public MobsuccessVendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
