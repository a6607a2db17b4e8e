/*
 * Declares the shared long key login_status_next_tracking_date with a default of -1L, boxed to
 * Long, and equality decided by type alone.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class LoginStatusNextTrackingDate extends TypedPrefKey {
    public static final LoginStatusNextTrackingDate KEY =
            new LoginStatusNextTrackingDate(
            PrefKeyFactory.longKey("login_status_next_tracking_date"),
            -1L);

    public LoginStatusNextTrackingDate(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Because the class is final, this check admits only this exact type, so all instances are
        // equal and share the fixed hash below.
        return this == other || other instanceof LoginStatusNextTrackingDate;
    }

    @Override
    public int hashCode() {
        return 1526093271;
    }

    @Override
    public String toString() {
        return "LoginStatusNextTrackingDate";
    }
}
