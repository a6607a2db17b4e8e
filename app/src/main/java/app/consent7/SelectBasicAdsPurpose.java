/*
 * Singleton purpose that passes a fixed name and a required flag to ConsentPurposeSpec.
 */
package app.consent7;

public final class SelectBasicAdsPurpose extends ConsentPurposeSpec {
    public static final SelectBasicAdsPurpose INSTANCE = new SelectBasicAdsPurpose("select_basic_ads", true);

    /**
     * Any two instances of this class are equal, so the fixed hash code stays consistent with
     * equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectBasicAdsPurpose)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1487319372;
    }

    public final String toString() {
        return "SELECT_BASIC_ADS";
    }

    public SelectBasicAdsPurpose(String name, boolean required) {
        super(name, required);
    }
}
