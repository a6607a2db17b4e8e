/*
 * Defines a BooleanFlagBase flag with a false default, shared through INSTANCE.
 */
package app.featureflags;

public final class DeepLinkToUpsellPageFlag extends BooleanFlagBase {
    public static final DeepLinkToUpsellPageFlag INSTANCE = new DeepLinkToUpsellPageFlag(false);
    public DeepLinkToUpsellPageFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        // All instances compare equal whatever default they were built with, so equality cannot
        // tell defaults apart.
        return this == other || other instanceof DeepLinkToUpsellPageFlag;
    }

    @Override
    public final int hashCode() {
        return -1938645738;
    }

    @Override
    public final String toString() {
        return "DeepLinkToUpsellPage";
    }
}
