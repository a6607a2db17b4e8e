/*
 * Declares the shared int key premium_option_banner_display_counter under UserStatePrefKey, with
 * default 0 autoboxed to Integer and equality decided by type.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class PremiumOptionBannerDisplayCounter extends UserStatePrefKey {
    public static final PremiumOptionBannerDisplayCounter KEY =
            new PremiumOptionBannerDisplayCounter(
                    PrefKeyFactory.intKey("premium_option_banner_display_counter"),
                    0);

    public PremiumOptionBannerDisplayCounter(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Name and default are ignored when comparing, so all instances are equal, matching the
        // constant from hashCode.
        return this == other || other instanceof PremiumOptionBannerDisplayCounter;
    }

    @Override
    public int hashCode() {
        return 901918427;
    }

    @Override
    public String toString() {
        return "PremiumOptionBannerDisplayCounter";
    }
}
