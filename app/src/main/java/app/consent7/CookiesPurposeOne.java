/*
 * Singleton purpose that passes a fixed name and a required flag to ConsentPurposeSpec.
 */
package app.consent7;

public final class CookiesPurposeOne extends ConsentPurposeSpec {
    public static final CookiesPurposeOne INSTANCE = new CookiesPurposeOne("cookies", true);

    /**
     * All instances of this class compare equal, so returning one constant hash stays consistent
     * with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CookiesPurposeOne)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 530396509;
    }

    public final String toString() {
        return "COOKIES_PURPOSE_ONE";
    }

    public CookiesPurposeOne(String name, boolean required) {
        super(name, required);
    }
}
