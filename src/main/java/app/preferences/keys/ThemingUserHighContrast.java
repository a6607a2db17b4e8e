package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

// Persists whether the user enabled high contrast. Default: false.
public final class ThemingUserHighContrast extends StringPreferenceKeyBase {
    /**
     * Single shared instance, since equals is not overridden and identity applies.
     */
    public static final ThemingUserHighContrast KEY;

    static {
        // Built with x_2.b, so the stored value is a boolean even though the base is the String
        // one.
        KEY = new ThemingUserHighContrast(x_2.b("theming_user_high_contrast"), Boolean.FALSE);
    }

    public ThemingUserHighContrast(f_2 keyName, Object value) {
        super(keyName, value);
    }
}
