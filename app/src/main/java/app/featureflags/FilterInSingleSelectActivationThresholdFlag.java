/*
 * Defines a numeric FeatureSetting exposed as one shared instance, passing a key, a default, a
 * description, a null serializer and an integer flags value to the superclass.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

/**
 * Nombre de choix à partir du quel le filtre dans les SingleSelect est visible
 */
public final class FilterInSingleSelectActivationThresholdFlag extends FeatureSetting {
    /**
     * The default 20 is autoboxed to an Integer, unlike the Long defaults of the other numeric
     * settings here; the description repeats the class Javadoc.
     */
    public static final FilterInSingleSelectActivationThresholdFlag INSTANCE = new FilterInSingleSelectActivationThresholdFlag("deposit_filter_in_single_select_activation_threshold", 20, "Nombre de choix à partir du quel le filtre dans les SingleSelect est visible", null, 8);
    public FilterInSingleSelectActivationThresholdFlag(String key, Object defaultValue, String description, KSerializer serializer, int flags) {
        super(key, defaultValue, description, serializer, flags);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FilterInSingleSelectActivationThresholdFlag;
    }

    @Override
    public final int hashCode() {
        return -1840804580;
    }

    @Override
    public final String toString() {
        return "FilterInSingleSelectActivationThreshold";
    }
}
