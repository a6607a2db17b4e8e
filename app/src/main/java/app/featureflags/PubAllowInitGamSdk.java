/*
 * Declares the pub_allow_init_gam_sdk feature flag as a single shared instance that defaults to
 * true.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PubAllowInitGamSdk extends FeatureSetting {

    /**
     * Mask 12 derives the serializer from Boolean.TRUE. Equality is by identity.
     */
    public static final PubAllowInitGamSdk instance = new PubAllowInitGamSdk(
        "pub_allow_init_gam_sdk",
        Boolean.TRUE,
        null,
        null,
        12
    );

    public PubAllowInitGamSdk(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        // FeatureSetting drops the description and keeps valueResolver only when bit 8 of the mask
        // is clear.
        super(key, defaultValue, description, valueResolver, mask);
    }
}
