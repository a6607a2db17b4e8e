/*
 * Singleton preference key whose name is built by x_2.n and whose default is null, created once at
 * class initialization.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class ExperimentUserId extends StringPreferenceKeyBase {
    public static final ExperimentUserId KEY;

    static {
        KEY = new ExperimentUserId(x_2.n("experiment_user_id"), null);
    }

    public ExperimentUserId(f_2 keyName, Object defaultValue) {
        super(keyName, defaultValue);
    }
}
