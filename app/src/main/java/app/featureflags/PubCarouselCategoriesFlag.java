/*
 * Defines the FeatureSetting keyed "pub_carousel_categories" with a String default rather than a
 * Boolean, exposed as INSTANCE.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PubCarouselCategoriesFlag extends FeatureSetting {
    public static final PubCarouselCategoriesFlag INSTANCE = new PubCarouselCategoriesFlag("pub_carousel_categories", "", null, null, 12);

    /**
     * Equality and the string form are inherited, not overridden here.
     */
    public PubCarouselCategoriesFlag(String key, Object defaultValue, String description, KSerializer valueType, int defaultsMask) {
        super(key, defaultValue, description, valueType, defaultsMask);
    }
}
