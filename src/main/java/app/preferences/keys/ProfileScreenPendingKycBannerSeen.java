package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

/**
 * Keeps a boolean value if the user has seen the KYC pending banner in the profile screen.
 */
public final class ProfileScreenPendingKycBannerSeen extends PrimitivePrefKey {
    public static final ProfileScreenPendingKycBannerSeen KEY =
            new ProfileScreenPendingKycBannerSeen(PrefKeyFactory.booleanKey("profile_screen_pending_kyc_banner_seen"), false);

    public ProfileScreenPendingKycBannerSeen(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ProfileScreenPendingKycBannerSeen;
    }

    @Override
    public int hashCode() {
        return 280528844;
    }

    @Override
    public String toString() {
        return "ProfileScreenPendingKycBannerSeen";
    }
}
