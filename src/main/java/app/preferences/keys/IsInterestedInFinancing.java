/*
 * Singleton preference key whose name is built by x_2.b and whose default is null rather than a
 * Boolean.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class IsInterestedInFinancing extends BooleanPreferenceKeyBase {
    public static final IsInterestedInFinancing KEY;

    static {
        KEY = new IsInterestedInFinancing(x_2.b("is_interested_in_financing"), null);
    }

    public IsInterestedInFinancing(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Equality depends only on class, so all instances are equal, which agrees with the fixed
     * hash; toString yields the class name.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof IsInterestedInFinancing;
    }

    public int hashCode() {
        return 1339939742;
    }

    public String toString() {
        return "IsInterestedInFinancing";
    }
}
