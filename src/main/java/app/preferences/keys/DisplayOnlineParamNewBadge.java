/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.TRUE, created
 * once in the static initializer.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class DisplayOnlineParamNewBadge extends BooleanPreferenceKeyBase {
    public static final DisplayOnlineParamNewBadge KEY;

    static {
        KEY = new DisplayOnlineParamNewBadge(x_2.b("display_online_param_new_badge"), Boolean.TRUE);
    }

    public DisplayOnlineParamNewBadge(f_2 keyName, Object value) {
        super(keyName, value);
    }
}
