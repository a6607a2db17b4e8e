package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

/**
 * Keeps a boolean value if the user has seen the KYC pending banner in the home screen.
 */
public final class HomeScreenPendingKycBannerSeen extends PrimitivePrefKey {
    /**
     * Default false, so the home screen banner counts as unseen until a value is written.
     */
    public static final HomeScreenPendingKycBannerSeen KEY =
            new HomeScreenPendingKycBannerSeen(PrefKeyFactory.booleanKey("home_screen_pending_kyc_banner_seen"), false);

    public HomeScreenPendingKycBannerSeen(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    /**
     * Equality ignores name and default, so every instance of this type matches.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof HomeScreenPendingKycBannerSeen;
    }

    /**
     * Fixed hash that keeps equal instances in the same bucket.
     */
    @Override
    public int hashCode() {
        return -352900258;
    }

    @Override
    public String toString() {
        return "HomeScreenPendingKycBannerSeen";
    }
}
