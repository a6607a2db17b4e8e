/*
 * Provides one shared boolean setting instance by passing its key, default, description,
 * serializer and mask unchanged to FeatureSetting.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

/**
 * Boolean setting that defaults to true, with no description and mask 12.
 */
public final class HomeDiscoveryRecommendationAdsFlag extends FeatureSetting {

    /**
     * The Boolean-casting isEnabled reader belongs to FeatureFlag2, which this class does not
     * extend.
     */
    public static final HomeDiscoveryRecommendationAdsFlag INSTANCE = new HomeDiscoveryRecommendationAdsFlag("pub_use_home_discovery_recommendation_ads", true, null, null, 12);

    public HomeDiscoveryRecommendationAdsFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
