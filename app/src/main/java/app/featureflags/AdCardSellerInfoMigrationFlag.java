/*
 * Holds one shared on/off flag keyed "ad_card_seller_info_migration". It is built through
 * FeatureFlag2's key-and-description constructor, which supplies true as the default.
 */
package app.featureflags;

public final class AdCardSellerInfoMigrationFlag extends FeatureFlag2 {

    public static final AdCardSellerInfoMigrationFlag INSTANCE =
        new AdCardSellerInfoMigrationFlag(
            "ad_card_seller_info_migration",
            "Migrate the AdCard seller info to the new format"
        );

    /**
     * Any two instances are equal whatever their key or description, because only the type is
     * checked and the class is final.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdCardSellerInfoMigrationFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed constant, so equal instances always share one hash code.
     */
    @Override
    public final int hashCode() {
        return -787745387;
    }

    @Override
    public final String toString() {
        return "AdCardSellerInfoMigration";
    }

    public AdCardSellerInfoMigrationFlag(String key, String description) {
        super(key, description);
    }
}
