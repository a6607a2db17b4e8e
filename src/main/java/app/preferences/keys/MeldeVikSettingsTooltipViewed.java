/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.FALSE. The
 * stored name string differs from the class name.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class MeldeVikSettingsTooltipViewed extends BooleanPreferenceKeyBase {
    public static final MeldeVikSettingsTooltipViewed KEY;

    static {
        KEY = new MeldeVikSettingsTooltipViewed(x_2.b("host_calendar_settings_tooltip_viewed"), Boolean.FALSE);
    }

    public MeldeVikSettingsTooltipViewed(f_2 keyName, Object value) {
        super(keyName, value);
    }

    /**
     * Every instance equals every other, consistent with the constant hashCode; toString reports
     * the class name, not the stored key name.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof MeldeVikSettingsTooltipViewed;
    }

    public int hashCode() {
        return -1185531434;
    }

    public String toString() {
        return "MeldeVikSettingsTooltipViewed";
    }
}
