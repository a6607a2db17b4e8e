/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.FALSE, with
 * no equals override.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class ConfidenceUserConsent extends StringPreferenceKeyBase {
    public static final ConfidenceUserConsent KEY;

    static {
        KEY = new ConfidenceUserConsent(x_2.b("confidence_user_consent"), Boolean.FALSE);
    }

    public ConfidenceUserConsent(f_2 keyName, Object value) {
        super(keyName, value);
    }
}
