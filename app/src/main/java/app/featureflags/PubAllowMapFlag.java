/*
 * Defines the FeatureSetting keyed "pub_allow_map" with a Boolean default of true and no
 * description, exposed as INSTANCE.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PubAllowMapFlag extends FeatureSetting {
    public static final PubAllowMapFlag INSTANCE = new PubAllowMapFlag("pub_allow_map", Boolean.valueOf(true), null, null, 12);

    /**
     * The five arguments pass unchanged to FeatureSetting.
     */
    public PubAllowMapFlag(String key, Object defaultValue, String description, KSerializer valueType, int defaultsMask) {
        super(key, defaultValue, description, valueType, defaultsMask);
    }
}
