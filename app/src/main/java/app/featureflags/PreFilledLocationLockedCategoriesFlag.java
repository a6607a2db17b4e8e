/*
 * Defines a string FeatureSetting with an empty default, exposed as one shared instance with
 * class-based equality.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PreFilledLocationLockedCategoriesFlag extends FeatureSetting {
    /**
     * No description is given and flags is 12, matching the other settings here that pass a null
     * description.
     */
    public static final PreFilledLocationLockedCategoriesFlag INSTANCE = new PreFilledLocationLockedCategoriesFlag("location_pre_filled_locked_categories", "", null, null, 12);
    public PreFilledLocationLockedCategoriesFlag(String key, Object defaultValue, String description, KSerializer serializer, int flags) {
        super(key, defaultValue, description, serializer, flags);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PreFilledLocationLockedCategoriesFlag;
    }

    @Override
    public final int hashCode() {
        return -1578418576;
    }

    @Override
    public final String toString() {
        // The label is in upper snake case rather than matching the class name.
        return "PRE_FILLED_LOCATION_LOCKED_CATEGORIES";
    }
}
