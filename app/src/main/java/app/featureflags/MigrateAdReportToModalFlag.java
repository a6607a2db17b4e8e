/*
 * Defines a BooleanFlagBase whose static INSTANCE is built with default false and no key.
 */
package app.featureflags;

public final class MigrateAdReportToModalFlag extends BooleanFlagBase {
    public static final MigrateAdReportToModalFlag INSTANCE = new MigrateAdReportToModalFlag(false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores defaultValue, so an instance built with true still equals INSTANCE.
        if (!(other instanceof MigrateAdReportToModalFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash matches that equality.
        return -1912705809;
    }

    @Override
    public final String toString() {
        return "MigrateAdReportToModal";
    }

    public MigrateAdReportToModalFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
