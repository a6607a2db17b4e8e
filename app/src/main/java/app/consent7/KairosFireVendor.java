/*
 * Singleton partner built from two fixed strings, a vendor id and a second key, both handed to
 * Partner.
 */
package app.consent7;

public final class KairosFireVendor extends Partner {
    public static final KairosFireVendor INSTANCE = new KairosFireVendor("569", "kairosfir-CGft35bZ");

    /**
     * Any instance equals any other of this class, so the constant hash agrees with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KairosFireVendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 800309976;
    }

    public final String toString() {
        return "KAIROS_FIRE";
    }

    public KairosFireVendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
