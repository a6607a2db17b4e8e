/*
 * Boolean flag with a false default reached through INSTANCE, whose equals, hashCode and toString
 * depend on the class alone.
 */
package app.featureflags;

public final class VerifiedPhoneNumberUsageCloseAccount extends BooleanFlag {

    public static final VerifiedPhoneNumberUsageCloseAccount INSTANCE = new VerifiedPhoneNumberUsageCloseAccount(false);

    @Override
    public final boolean equals(Object obj) {
        // The default plays no part in equality, so an instance built with true still equals
        // INSTANCE and hashes the same.
        if (this != obj) {
            return obj instanceof VerifiedPhoneNumberUsageCloseAccount;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1991801527;
    }

    @Override
    public final String toString() {
        return "VerifiedPhoneNumberUsageCloseAccount";
    }

    public VerifiedPhoneNumberUsageCloseAccount(boolean defaultValue) {
        super(defaultValue);
    }
}
