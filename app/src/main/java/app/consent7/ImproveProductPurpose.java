/*
 * Singleton purpose that gives ConsentPurposeSpec a fixed name and marks it as required.
 */
package app.consent7;

public final class ImproveProductPurpose extends ConsentPurposeSpec {
    public static final ImproveProductPurpose INSTANCE = new ImproveProductPurpose("improve_products", true);

    /**
     * Every instance of this class is equal to every other, so the constant hash below stays
     * consistent with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImproveProductPurpose)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -731375984;
    }

    public final String toString() {
        return "IMPROVE_PRODUCT";
    }

    public ImproveProductPurpose(String name, boolean required) {
        super(name, required);
    }
}
