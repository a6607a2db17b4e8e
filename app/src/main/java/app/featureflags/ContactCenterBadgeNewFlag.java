/*
 * Defines the AbstractStringFlag keyed "contact_center_badge_new", with a static INSTANCE that
 * callers can share.
 */
package app.featureflags;

public final class ContactCenterBadgeNewFlag extends AbstractStringFlag {
    public static final ContactCenterBadgeNewFlag INSTANCE = new ContactCenterBadgeNewFlag("contact_center_badge_new", "Enable the badge new on the account portal pro screen for contact center entry point");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The constructor arguments play no part in equality: any instance of this class matches,
        // so hash-based collections treat all copies as one.
        if (!(other instanceof ContactCenterBadgeNewFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash agrees with the class-only equality.
        return 304719742;
    }

    @Override
    public final String toString() {
        return "ContactCenterBadgeNew";
    }

    public ContactCenterBadgeNewFlag(String key, String description) {
        super(key, description);
    }
}
