/*
 * FeatureSetting singleton keyed "pub_display_interstitial_anywhere" whose default is
 * Boolean.TRUE, with description and serializer null and mask 12.
 */
package app.featureflags;

public final class PubDisplayInterstitialAnywhere extends FeatureSetting {

    public static final PubDisplayInterstitialAnywhere INSTANCE = new PubDisplayInterstitialAnywhere("pub_display_interstitial_anywhere", Boolean.TRUE, null, null, 12);

    public PubDisplayInterstitialAnywhere(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
