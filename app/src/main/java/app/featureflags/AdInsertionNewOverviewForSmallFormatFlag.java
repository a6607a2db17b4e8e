/*
 * Defines a FeatureFlag2 flag with a remote key and description, exposed as one shared instance
 * whose identity methods treat every instance of the class as the same flag.
 */
package app.featureflags;

public final class AdInsertionNewOverviewForSmallFormatFlag extends FeatureFlag2 {
    public static final AdInsertionNewOverviewForSmallFormatFlag INSTANCE = new AdInsertionNewOverviewForSmallFormatFlag("cg_fn_ad_insertion_new_overview_for_small_format", "New display for small and medium format in ad insertion shipping flow");
    public AdInsertionNewOverviewForSmallFormatFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by class only, so separately constructed instances compare equal to
        // INSTANCE.
        return this == other || other instanceof AdInsertionNewOverviewForSmallFormatFlag;
    }

    @Override
    public final int hashCode() {
        return -30187978;
    }

    @Override
    public final String toString() {
        return "AdInsertionNewOverviewForSmallFormat";
    }
}
