/*
 * Defines a BooleanFlagBase flag exposed as one shared instance with class-based identity methods.
 */
package app.featureflags;

public final class SpotlightTestCacheDurationFlag extends BooleanFlagBase {
    /**
     * Unlike the other BooleanFlagBase flags here, this one is built with a true default.
     */
    public static final SpotlightTestCacheDurationFlag INSTANCE = new SpotlightTestCacheDurationFlag(true);
    public SpotlightTestCacheDurationFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SpotlightTestCacheDurationFlag;
    }

    @Override
    public final int hashCode() {
        return -353642757;
    }

    @Override
    public final String toString() {
        return "SpotlightTestCacheDuration";
    }
}
