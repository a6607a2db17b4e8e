/*
 * Holds one shared setting keyed "pub_home_header_enabled" on FeatureSetting, with default true,
 * no description, a null serializer and mask 12. Equality and string form are inherited.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class HomeHeaderEnabledFlag extends FeatureSetting {

    public static final HomeHeaderEnabledFlag INSTANCE = new HomeHeaderEnabledFlag("pub_home_header_enabled", true, null, null, 12);

    public HomeHeaderEnabledFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
