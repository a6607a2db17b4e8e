/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.FALSE.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class NotificationsPermissionDeniedOnce extends StringPreferenceKeyBase {
    public static final NotificationsPermissionDeniedOnce KEY;

    static {
        KEY = new NotificationsPermissionDeniedOnce(x_2.b("NOTIFICATION_PERMISSION_DENIED_ONCE"), Boolean.FALSE);
    }

    public NotificationsPermissionDeniedOnce(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Equality holds for any instance of this class, matching the constant hashCode; toString
     * returns the class name rather than the stored key name.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof NotificationsPermissionDeniedOnce;
    }

    public int hashCode() {
        return -2095736870;
    }

    public String toString() {
        return "NotificationsPermissionDeniedOnce";
    }
}
