/*
 * Singleton preference key whose name is built by x_2.n and whose default is a string literal,
 * with no equals override.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class TrustToken extends BooleanPreferenceKeyBase {
    public static final TrustToken KEY;

    static {
        KEY = new TrustToken(x_2.n("trust_token"), "");
    }

    public TrustToken(f_2 keyName, Object defaultValue) {
        super(keyName, defaultValue);
    }
}
