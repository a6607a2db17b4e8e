/*
 * Singleton preference key whose name is built by x_2.n and whose default is null.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class TalviViaTestDrive extends BooleanPreferenceKeyBase {
    public static final TalviViaTestDrive KEY;

    static {
        KEY = new TalviViaTestDrive(x_2.n("TalviViaTestDrive"), null);
    }

    public TalviViaTestDrive(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Any instance of this class equals any other, matching the constant hashCode; toString gives
     * the class name.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof TalviViaTestDrive;
    }

    public int hashCode() {
        return -160985691;
    }

    public String toString() {
        return "TalviViaTestDrive";
    }
}
