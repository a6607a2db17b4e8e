/*
 * Singleton preference key whose name is built by x_2.n, created once in the static initializer.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

// Persists the user's theme choice. Default: null.
public final class ThemingUserChoice extends StringPreferenceKeyBase {
    public static final ThemingUserChoice KEY;

    static {
        KEY = new ThemingUserChoice(x_2.n("theming_user_choice"), null);
    }

    public ThemingUserChoice(f_2 keyName, Object defaultValue) {
        super(keyName, defaultValue);
    }
}
