/*
 * Defines a numeric setting, exposed through one shared instance that holds its key, default,
 * description and flags.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class ActivityLifecycleLevelFlag extends FeatureSetting {
    /**
     * The 0L default boxes to a Long; the description names levels 0 to 2.
     */
    public static final ActivityLifecycleLevelFlag INSTANCE = new ActivityLifecycleLevelFlag("activity_lifecycle_level", 0L, "Défini le niveau de verbosité des logs: 0: aucun, 1: creation/destruction, 2: all", null, 8);
    public ActivityLifecycleLevelFlag(String key, Object defaultValue, String description, KSerializer serializer, int flags) {
        super(key, defaultValue, description, serializer, flags);
    }
}
