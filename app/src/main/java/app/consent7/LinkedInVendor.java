/*
 * Singleton partner whose two fixed strings, an id and a key, go straight to Partner.
 */
package app.consent7;

public final class LinkedInVendor extends Partner {
    public static final LinkedInVendor INSTANCE = new LinkedInVendor("804", "linkedin-ZtrLMW7M");

    /**
     * All instances of this class are equal, so a single constant hash stays consistent with
     * equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkedInVendor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 966268344;
    }

    public final String toString() {
        return "LINKEDIN";
    }

    public LinkedInVendor(String vendorId, String accountKey) {
        super(vendorId, accountKey);
    }
}
