/*
 * Declares one shared key whose name is built directly as a PrefKeyName rather than through
 * PrefKeyFactory, with an empty byte array as its default.
 */
package app.preferences.keys;

import prefname.PrefKeyName;

public final class AuthentTwoFactorAuthNotification
        extends TypedPrefKey {

    public static final AuthentTwoFactorAuthNotification KEY =
            new AuthentTwoFactorAuthNotification(
            new PrefKeyName("authent_two_factor_auth_notification"),
            new byte[]{});

    public AuthentTwoFactorAuthNotification(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Only the type is checked, so any two instances are equal, and the constant hashCode
        // below agrees with that.
        return this == other || other instanceof AuthentTwoFactorAuthNotification;
    }

    @Override
    public int hashCode() {
        return 1826229159;
    }

    @Override
    public String toString() {
        return "AuthentTwoFactorAuthNotification";
    }
}
