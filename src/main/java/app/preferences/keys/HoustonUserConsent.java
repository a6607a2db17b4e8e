/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.FALSE, with
 * no equals override.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class HoustonUserConsent extends StringPreferenceKeyBase {
    public static final HoustonUserConsent KEY;

    static {
        KEY = new HoustonUserConsent(x_2.b("houston_user_consent"), Boolean.FALSE);
    }

    public HoustonUserConsent(f_2 keyName, Object value) {
        super(keyName, value);
    }
}
