/*
 * Declares a Boolean setting as a single shared INSTANCE and passes its key, a TRUE default and
 * mask 12 straight to FeatureSetting.
 */
package app.featureflags;

/**
 * Boolean setting defaulting to TRUE, with no description or custom serializer.
 */
public final class PubDecorelateInterstitialOfSplashscreen extends FeatureSetting {

    public static final PubDecorelateInterstitialOfSplashscreen INSTANCE = new PubDecorelateInterstitialOfSplashscreen("pub_decorelate_interstitial_of_splashscreen", Boolean.TRUE, null, null, 12);

    /**
     * Forwards all five arguments to FeatureSetting unchanged.
     */
    public PubDecorelateInterstitialOfSplashscreen(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
