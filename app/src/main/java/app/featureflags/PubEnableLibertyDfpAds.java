/*
 * Declares a Boolean setting keyed "pub_enable_liberty_dfp_ads" as one shared INSTANCE, with mask
 * 12 and a null serializer.
 */
package app.featureflags;

/**
 * Boolean setting that defaults to TRUE, with no description.
 */
public final class PubEnableLibertyDfpAds extends FeatureSetting {

    public static final PubEnableLibertyDfpAds INSTANCE = new PubEnableLibertyDfpAds("pub_enable_liberty_dfp_ads", Boolean.TRUE, null, null, 12);

    /**
     * Passes every argument on to FeatureSetting unchanged.
     */
    public PubEnableLibertyDfpAds(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
