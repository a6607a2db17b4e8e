package app.featureflags;

import fg0.c_2;

/**
 * Boolean setting that defaults to true, with no description and mask 12.
 */
public final class UaAdsFlag extends FeatureSetting {

    public static final UaAdsFlag INSTANCE = new UaAdsFlag("pub_enable_liberty_ua_ads", true, null, null, 12);

    public UaAdsFlag(String key, Object defaultValue, String description, c_2 serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
