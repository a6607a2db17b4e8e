/*
 * Defines the AbstractStringFlag keyed "contact_center_consent", with its key and description
 * fixed in the static INSTANCE.
 */
package app.featureflags;

public final class ContactCenterConsentFlag extends AbstractStringFlag {
    public static final ContactCenterConsentFlag INSTANCE = new ContactCenterConsentFlag("contact_center_consent", "Enable the contact center consent feature");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the runtime class is checked, so instances built with other arguments still compare
        // equal.
        if (!(other instanceof ContactCenterConsentFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash matches that class-only equality.
        return 1030640505;
    }

    @Override
    public final String toString() {
        return "ContactCenterConsent";
    }

    public ContactCenterConsentFlag(String key, String description) {
        super(key, description);
    }
}
