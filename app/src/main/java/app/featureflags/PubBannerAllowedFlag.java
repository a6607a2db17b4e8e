/*
 * Defines the FeatureSetting keyed "pub_banner_allowed" with a Boolean default of true, exposed as
 * the static INSTANCE.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PubBannerAllowedFlag extends FeatureSetting {
    /**
     * The description and value type are left null here.
     */
    public static final PubBannerAllowedFlag INSTANCE = new PubBannerAllowedFlag("pub_banner_allowed", Boolean.valueOf(true), null, null, 12);

    public PubBannerAllowedFlag(String key, Object defaultValue, String description, KSerializer valueType, int defaultsMask) {
        super(key, defaultValue, description, valueType, defaultsMask);
    }
}
