/*
 * Singleton preference key whose name is built by x_2.n and whose default is null, created once
 * when the class loads.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class ExperimentVisitorId extends StringPreferenceKeyBase {
    public static final ExperimentVisitorId KEY;

    static {
        KEY = new ExperimentVisitorId(x_2.n("experiment_visitor_id"), null);
    }

    public ExperimentVisitorId(f_2 keyName, Object defaultValue) {
        super(keyName, defaultValue);
    }
}
