/*
 * Provides one shared instance built through the five-argument FeatureSetting constructor, which
 * gets the arguments unchanged; the two nulls fill the description and serializer slots.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

/**
 * Boolean setting keyed "pub_global_enabled" that defaults to true, with mask 12.
 */
public final class GlobalPubEnabledFlag extends FeatureSetting {

    public static final GlobalPubEnabledFlag INSTANCE = new GlobalPubEnabledFlag("pub_global_enabled", true, null, null, 12);

    public GlobalPubEnabledFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
