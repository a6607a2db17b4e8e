/*
 * Google Analytics partner singleton whose two identifiers differ only by a leading prefix on the
 * first.
 */
package app.consent7;

public final class GoogleAnalyticsPartner extends Partner {

    /**
     * The prefixed string is stored in Partner's vendorId field because Partner assigns its first
     * argument there.
     */
    public static final GoogleAnalyticsPartner instance = new GoogleAnalyticsPartner("c:googleana-4TXnJigR", "googleana-4TXnJigR");

    public GoogleAnalyticsPartner(final String accountKey, final String vendorId) {
        super(accountKey, vendorId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleAnalyticsPartner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 140803994;
    }

    @Override
    public final String toString() {
        return "GOOGLE_ANALYTICS";
    }
}
