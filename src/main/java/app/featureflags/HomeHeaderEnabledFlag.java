package app.featureflags;

import fg0.c_2;

/**
 * Boolean setting that defaults to true, with no description and mask 12.
 */
public final class HomeHeaderEnabledFlag extends FeatureSetting {

    public static final HomeHeaderEnabledFlag INSTANCE = new HomeHeaderEnabledFlag("pub_home_header_enabled", true, null, null, 12);

    public HomeHeaderEnabledFlag(String key, Object defaultValue, String description, c_2 serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
