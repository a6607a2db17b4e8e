/*
 * Holds one shared setting keyed "pub_enable_liberty_ua_ads" on FeatureSetting, with default true,
 * null description and serializer, and mask 12. Equality and string form are inherited.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class UaAdsFlag extends FeatureSetting {

    public static final UaAdsFlag INSTANCE = new UaAdsFlag("pub_enable_liberty_ua_ads", true, null, null, 12);

    public UaAdsFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
