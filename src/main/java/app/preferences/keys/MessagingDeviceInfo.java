/*
 * Singleton preference key whose name is built by x_2.n from a name unlike the class name, with a
 * null default.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class MessagingDeviceInfo extends StringPreferenceKeyBase {
    public static final MessagingDeviceInfo KEY;

    static {
        KEY = new MessagingDeviceInfo(x_2.n("DeviceToken"), null);
    }

    public MessagingDeviceInfo(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Instances are equal whenever the other object is of this class, consistent with the fixed
     * hashCode below.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof MessagingDeviceInfo;
    }

    public int hashCode() {
        return 160344431;
    }

    public String toString() {
        return "MessagingDeviceInfo";
    }
}
