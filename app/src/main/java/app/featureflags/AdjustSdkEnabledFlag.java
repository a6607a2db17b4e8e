/*
 * Declares a flag object built on FeatureFlag2 from a key and a description, with a ready-made
 * static INSTANCE.
 */
package app.featureflags;

public final class AdjustSdkEnabledFlag extends FeatureFlag2 {
    public static final AdjustSdkEnabledFlag INSTANCE = new AdjustSdkEnabledFlag("adjust_sdk_enabled", "Enable Adjust SDK");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other AdjustSdkEnabledFlag counts as equal, whatever key or description it was built
        // with.
        if (!(other instanceof AdjustSdkEnabledFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, so every pair of equal instances hashes alike.
        return -1664620808;
    }

    @Override
    public final String toString() {
        return "AdjustSdkEnabled";
    }

    public AdjustSdkEnabledFlag(String key, String description) {
        super(key, description);
    }
}
