/*
 * Holds one shared on/off flag keyed "migrate_job_ad_card_to_border". It gets true as the default
 * from FeatureFlag2's key-and-description constructor.
 */
package app.featureflags;

public final class MigrateJobAdCardToBorderFlag extends FeatureFlag2 {

    public static final MigrateJobAdCardToBorderFlag INSTANCE =
        new MigrateJobAdCardToBorderFlag(
            "migrate_job_ad_card_to_border",
            "Migrate Job AdCard to Border"
        );

    /**
     * Only the type is compared, so instances with different keys still match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MigrateJobAdCardToBorderFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash consistent with equals.
     */
    @Override
    public final int hashCode() {
        return -811156891;
    }

    /**
     * A fixed label independent of the key.
     */
    @Override
    public final String toString() {
        return "MigrateJobAdCardToBorder";
    }

    public MigrateJobAdCardToBorderFlag(String key, String description) {
        super(key, description);
    }
}
