/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.FALSE.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class RelaisColisXLWarningScreenDisplayed extends BooleanPreferenceKeyBase {
    public static final RelaisColisXLWarningScreenDisplayed KEY;

    static {
        KEY = new RelaisColisXLWarningScreenDisplayed(x_2.b("relais_colis_xl_warning_screen_displayed"), Boolean.FALSE);
    }

    public RelaisColisXLWarningScreenDisplayed(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Every instance of this class is equal to every other, in line with the fixed hashCode;
     * toString returns the class name, not the underscored key string.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof RelaisColisXLWarningScreenDisplayed;
    }

    public int hashCode() {
        return -255122644;
    }

    public String toString() {
        return "RelaisColisXLWarningScreenDisplayed";
    }
}
