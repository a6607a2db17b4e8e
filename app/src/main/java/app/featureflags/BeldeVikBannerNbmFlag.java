/*
 * Defines a FeatureFlag2 flag whose key and description are fixed in one shared instance.
 */
package app.featureflags;

public final class BeldeVikBannerNbmFlag extends FeatureFlag2 {
    public static final BeldeVikBannerNbmFlag INSTANCE = new BeldeVikBannerNbmFlag("dashboard_pro_enabled_banner_nbm", "Display temporary banner to inform pro users of a missing feature");
    public BeldeVikBannerNbmFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality ignores fields, so any object of this final class equals INSTANCE however it
        // was constructed.
        return this == other || other instanceof BeldeVikBannerNbmFlag;
    }

    @Override
    public final int hashCode() {
        return -964212447;
    }

    @Override
    public final String toString() {
        return "BeldeVikBannerNbm";
    }
}
