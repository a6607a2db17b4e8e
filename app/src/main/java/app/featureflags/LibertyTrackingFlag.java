/*
 * Holds one shared setting keyed "pub_enable_liberty_tracking" on FeatureSetting, with default
 * true, a description, a null serializer and mask 8. It overrides no Object methods.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class LibertyTrackingFlag extends FeatureSetting {

    public static final LibertyTrackingFlag INSTANCE = new LibertyTrackingFlag("pub_enable_liberty_tracking", true, "Enable Liberty tracking trough piano/atInternet requests", null, 8);

    public LibertyTrackingFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
