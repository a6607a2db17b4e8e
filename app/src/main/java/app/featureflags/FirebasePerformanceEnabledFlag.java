/*
 * Defines a FeatureSetting with a TRUE default and no description, shared as INSTANCE.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class FirebasePerformanceEnabledFlag extends FeatureSetting {
    /**
     * It passes 12 for flags where the described settings pass 8, and it overrides no identity
     * methods.
     */
    public static final FirebasePerformanceEnabledFlag INSTANCE = new FirebasePerformanceEnabledFlag("firebase_performance_enabled", Boolean.TRUE, null, null, 12);
    public FirebasePerformanceEnabledFlag(String key, Object defaultValue, String description, KSerializer serializer, int flags) {
        super(key, defaultValue, description, serializer, flags);
    }
}
