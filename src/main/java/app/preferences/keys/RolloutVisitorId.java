/*
 * Singleton preference key whose name is built by x_2.n and whose default is null, created once at
 * class initialization.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class RolloutVisitorId extends StringPreferenceKeyBase {
    public static final RolloutVisitorId KEY;

    static {
        KEY = new RolloutVisitorId(x_2.n("rollout_visitor_id"), null);
    }

    public RolloutVisitorId(f_2 keyName, Object defaultValue) {
        super(keyName, defaultValue);
    }
}
