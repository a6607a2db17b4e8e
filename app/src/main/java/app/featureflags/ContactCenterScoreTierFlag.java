/*
 * Defines the AbstractStringFlag keyed "contact_center_score_tier" and exposes it as the static
 * INSTANCE.
 */
package app.featureflags;

public final class ContactCenterScoreTierFlag extends AbstractStringFlag {
    public static final ContactCenterScoreTierFlag INSTANCE = new ContactCenterScoreTierFlag("contact_center_score_tier", "Enable the contact center score tier feature");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null fails this instanceof test, so equals(null) returns false, while every other
        // instance of the class returns true.
        if (!(other instanceof ContactCenterScoreTierFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 872784691;
    }

    @Override
    public final String toString() {
        // Returns a readable name that differs from the key.
        return "ContactCenterScoreTier";
    }

    public ContactCenterScoreTierFlag(String key, String description) {
        super(key, description);
    }
}
