/*
 * Declares the shared key ewallet_kyc_banner_seen with default false on PrimitivePrefKey, and
 * overrides equals, hashCode and toString so that identity rests on the type.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

/**
 * Keeps a boolean value if the user has seen the e-wallet KYC banner.
 */
public final class EWalletKycBannerSeen extends PrimitivePrefKey {
    public static final EWalletKycBannerSeen KEY =
            new EWalletKycBannerSeen(PrefKeyFactory.booleanKey("ewallet_kyc_banner_seen"), false);

    public EWalletKycBannerSeen(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Any two EWalletKycBannerSeen objects are equal even when built with different names, and
        // the constant hash matches that.
        return this == other || other instanceof EWalletKycBannerSeen;
    }

    @Override
    public int hashCode() {
        return -700926388;
    }

    @Override
    public String toString() {
        return "EWalletKycBannerSeen";
    }
}
