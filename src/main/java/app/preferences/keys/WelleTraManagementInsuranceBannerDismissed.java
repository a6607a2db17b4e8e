/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.FALSE. The
 * stored name string differs from the class name.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class WelleTraManagementInsuranceBannerDismissed extends BooleanPreferenceKeyBase {
    public static final WelleTraManagementInsuranceBannerDismissed KEY;

    static {
        KEY = new WelleTraManagementInsuranceBannerDismissed(x_2.b("host_booking_management_insurance_banner_dismissed"), Boolean.FALSE);
    }

    public WelleTraManagementInsuranceBannerDismissed(f_2 keyName, Object value) {
        super(keyName, value);
    }

    /**
     * Any two instances are equal because only the class is checked, consistent with the constant
     * hash; toString reports the class name.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof WelleTraManagementInsuranceBannerDismissed;
    }

    public int hashCode() {
        return 1143713839;
    }

    public String toString() {
        return "WelleTraManagementInsuranceBannerDismissed";
    }
}
