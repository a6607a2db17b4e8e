/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.FALSE.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class SolbeNiaHandled extends StringPreferenceKeyBase {
    public static final SolbeNiaHandled KEY;

    static {
        KEY = new SolbeNiaHandled(x_2.b("OPTIN_HANDLED_SHARED_KEY"), Boolean.FALSE);
    }

    public SolbeNiaHandled(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Equality depends only on class, so every instance is equal and shares the fixed hash;
     * toString returns the class name, not the stored key.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof SolbeNiaHandled;
    }

    public int hashCode() {
        return -629436760;
    }

    public String toString() {
        return "SolbeNiaHandled";
    }
}
