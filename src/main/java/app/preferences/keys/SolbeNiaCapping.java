/*
 * Singleton preference key whose name is built by x_2.i and whose default is the integer 0, boxed
 * to Integer.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class SolbeNiaCapping extends StringPreferenceKeyBase {
    public static final SolbeNiaCapping KEY;

    static {
        KEY = new SolbeNiaCapping(x_2.i("OPTIN_CAPPING_SHARED_KEY"), 0);
    }

    public SolbeNiaCapping(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * All instances are equal because equality checks only the class, which matches the constant
     * hashCode.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof SolbeNiaCapping;
    }

    public int hashCode() {
        return -769785936;
    }

    public String toString() {
        return "SolbeNiaCapping";
    }
}
