/*
 * Holds one shared setting keyed "pub_enable_liberty_group_tracking_enabled" on FeatureSetting,
 * with default true, a description, a null serializer and mask 8. Equality and string form are
 * inherited.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class LibertyGroupTrackingFlag extends FeatureSetting {

    public static final LibertyGroupTrackingFlag INSTANCE = new LibertyGroupTrackingFlag("pub_enable_liberty_group_tracking_enabled", true, "Enable Liberty group name tracking trough piano/atInternet requests", null, 8);

    public LibertyGroupTrackingFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
