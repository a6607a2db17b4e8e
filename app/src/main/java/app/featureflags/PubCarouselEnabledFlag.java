/*
 * Holds one shared setting object, passing its key, default and mask unchanged to FeatureSetting.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

/**
 * Singleton setting "pub_carousel_enabled", defaulting to true, with defaults mask 12.
 */
public final class PubCarouselEnabledFlag extends FeatureSetting {
    public static final PubCarouselEnabledFlag INSTANCE = new PubCarouselEnabledFlag("pub_carousel_enabled", Boolean.valueOf(true), null, null, 12);

    /**
     * The constructor is public, so instances besides INSTANCE can be built; this class adds no
     * equals override.
     */
    public PubCarouselEnabledFlag(String key, Object defaultValue, String description, KSerializer valueType, int defaultsMask) {
        super(key, defaultValue, description, valueType, defaultsMask);
    }
}
