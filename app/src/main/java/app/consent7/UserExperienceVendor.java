/*
 * Singleton consent purpose for user experience, built with one key string and isRequired set to
 * false.
 */
package app.consent7;

public final class UserExperienceVendor extends ConsentPurposeSpec {

    public static final UserExperienceVendor instance = new UserExperienceVendor("experienceutilisateur", false);

    public UserExperienceVendor(final String accountKey, final boolean isRequired) {
        super(accountKey, isRequired);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the class, so every instance matches regardless of its key or
        // flag.
        if (!(obj instanceof UserExperienceVendor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -799602170;
    }

    @Override
    public final String toString() {
        return "USER_EXPERIENCE";
    }
}
