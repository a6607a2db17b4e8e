/*
 * FeatureSetting singleton keyed "pub_custom_landing_page_home_header" with an empty-string
 * default, no description, no serializer and mask 12.
 */
package app.featureflags;

public final class PubCustomLandingPageHomeHeader extends FeatureSetting {

    public static final PubCustomLandingPageHomeHeader INSTANCE = new PubCustomLandingPageHomeHeader("pub_custom_landing_page_home_header", "", null, null, 12);

    public PubCustomLandingPageHomeHeader(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
