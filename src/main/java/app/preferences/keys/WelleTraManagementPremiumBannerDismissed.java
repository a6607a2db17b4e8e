/*
 * Singleton preference key whose name is built by x_2.b and whose default is Boolean.FALSE. The
 * stored name string differs from the class name.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class WelleTraManagementPremiumBannerDismissed extends BooleanPreferenceKeyBase {
    public static final WelleTraManagementPremiumBannerDismissed KEY;

    static {
        KEY = new WelleTraManagementPremiumBannerDismissed(x_2.b("host_booking_management_premium_banner_dismissed"), Boolean.FALSE);
    }

    public WelleTraManagementPremiumBannerDismissed(f_2 keyName, Object value) {
        super(keyName, value);
    }

    /**
     * Equality is by class alone, so this key never equals the insurance-banner key next to it;
     * its own instances all share the fixed hash.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof WelleTraManagementPremiumBannerDismissed;
    }

    public int hashCode() {
        return -1660390894;
    }

    public String toString() {
        return "WelleTraManagementPremiumBannerDismissed";
    }
}
