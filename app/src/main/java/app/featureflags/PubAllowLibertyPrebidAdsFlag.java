/*
 * Defines a FeatureSetting with a Boolean default of true, exposed as the static INSTANCE.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PubAllowLibertyPrebidAdsFlag extends FeatureSetting {
    public static final PubAllowLibertyPrebidAdsFlag INSTANCE = new PubAllowLibertyPrebidAdsFlag("pub_allow_liberty_prebid_ads", Boolean.valueOf(true), null, null, 12);

    /**
     * No equals, hashCode or toString is declared here, so those are inherited from FeatureSetting
     * or above.
     */
    public PubAllowLibertyPrebidAdsFlag(String key, Object defaultValue, String description, KSerializer valueType, int defaultsMask) {
        super(key, defaultValue, description, valueType, defaultsMask);
    }
}
