/*
 * Singleton preference key whose name is built by x_2.n and which is created once when the class
 * loads.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

/**
 * Key with a null default, stored under the name "RalraLor".
 */
public final class RalraLor extends StringPreferenceKeyBase {
    public static final RalraLor KEY;

    static {
        KEY = new RalraLor(x_2.n("RalraLor"), null);
    }

    public RalraLor(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Any two instances are equal, consistent with the constant hashCode; toString gives the class
     * name.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof RalraLor;
    }

    public int hashCode() {
        return -1901385174;
    }

    public String toString() {
        return "RalraLor";
    }
}
