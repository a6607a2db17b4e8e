/*
 * A FeatureFlag2 built from a key and description and shared as one instance; equality, hash and
 * name are fixed per class.
 */
package app.featureflags;

public final class CompetitorsAds extends FeatureFlag2 {
    public static final CompetitorsAds INSTANCE = new CompetitorsAds("competitors_ads_pro_users", "Display competitors ads for pro users");

    public CompetitorsAds(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitorsAds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, which keeps it consistent with equals treating all instances as one.
        return 1844073724;
    }

    @Override
    public final String toString() {
        return "CompetitorsAds";
    }
}
