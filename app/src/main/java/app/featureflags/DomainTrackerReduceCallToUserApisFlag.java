/*
 * Defines the FeatureFlag2 keyed "domain_tracker_reduce_call_to_user_apis", shared through the
 * static INSTANCE.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;
import flagvalues.FlagValueMapper;

/**
 * Singleton flag built through the three-argument constructor, with default Boolean true and a
 * value type from FlagValueMapper.serializerFor(true), rather than a description.
 */
public final class DomainTrackerReduceCallToUserApisFlag extends FeatureFlag2 {
    /**
     * The serializer comes from the same Boolean default, so a default of another type needs a
     * matching serializerFor argument as well.
     */
    public static final DomainTrackerReduceCallToUserApisFlag INSTANCE = new DomainTrackerReduceCallToUserApisFlag("domain_tracker_reduce_call_to_user_apis", Boolean.valueOf(true), FlagValueMapper.serializerFor(Boolean.valueOf(true)));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class is equal here, regardless of the key, default or serializer
        // it was built with.
        if (!(other instanceof DomainTrackerReduceCallToUserApisFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1862512053;
    }

    @Override
    public final String toString() {
        return "DomainTrackerReduceCallToUserApis";
    }

    /**
     * Forwards all three arguments unchanged to FeatureFlag2; defaultValue is typed only as
     * Object.
     */
    public DomainTrackerReduceCallToUserApisFlag(String key, Object defaultValue, KSerializer valueType) {
        super(key, defaultValue, valueType);
    }
}
