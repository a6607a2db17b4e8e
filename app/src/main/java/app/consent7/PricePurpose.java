/*
 * Singleton purpose with a fixed name and a not-required flag, both given to ConsentPurposeSpec.
 */
package app.consent7;

public final class PricePurpose extends ConsentPurposeSpec {
    public static final PricePurpose INSTANCE = new PricePurpose("prix", false);

    /**
     * All instances compare equal, so the fixed hash stays consistent with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PricePurpose)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1745634607;
    }

    public final String toString() {
        return "PRICE";
    }

    public PricePurpose(String name, boolean required) {
        super(name, required);
    }
}
