/*
 * Feature setting defaulting to true; mask 12 includes the 8 bit, so its serializer comes from the
 * Boolean default, not the null given.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PubAllowLibertyAmazonAds extends FeatureSetting {

    public static final PubAllowLibertyAmazonAds instance = new PubAllowLibertyAmazonAds(
        "pub_allow_liberty_amazon_ads",
        Boolean.TRUE,
        null,
        null,
        12
    );

    public PubAllowLibertyAmazonAds(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }
}
