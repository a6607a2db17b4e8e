/*
 * Named flag with a single shared instance carrying its key and description; equality and hashing
 * depend on the class alone.
 */
package app.featureflags;

public final class UseChromeCustomTabsForPaypal extends FeatureFlag2 {

    public static final UseChromeCustomTabsForPaypal instance = new UseChromeCustomTabsForPaypal(
        "use_chrome_custom_tabs_for_paypal",
        "use chrome custom tabs for paypal authentication"
    );

    public UseChromeCustomTabsForPaypal(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "UseChromeCustomTabsForPaypal";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // False for null or other types; true for every instance of this class regardless of key.
        if (!(o instanceof UseChromeCustomTabsForPaypal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 283247795;
    }
}
