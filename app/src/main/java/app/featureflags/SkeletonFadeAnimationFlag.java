/*
 * Defines the FeatureSetting keyed "adview_skeleton_fade_animation", defaulting to Boolean true
 * with a description, shared as the static INSTANCE.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class SkeletonFadeAnimationFlag extends FeatureSetting {
    /**
     * The value type is null and the last argument is 8; the constructor forwards all five
     * unchanged to FeatureSetting.
     */
    public static final SkeletonFadeAnimationFlag INSTANCE = new SkeletonFadeAnimationFlag("adview_skeleton_fade_animation", Boolean.valueOf(true), "Androidx Transition fade animation on the AdView skeleton", null, 8);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by class alone, so the key, default and description never affect it.
        if (!(other instanceof SkeletonFadeAnimationFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1354693510;
    }

    @Override
    public final String toString() {
        return "SkeletonFadeAnimation";
    }

    public SkeletonFadeAnimationFlag(String key, Object defaultValue, String description, KSerializer valueType, int defaultsMask) {
        super(key, defaultValue, description, valueType, defaultsMask);
    }
}
