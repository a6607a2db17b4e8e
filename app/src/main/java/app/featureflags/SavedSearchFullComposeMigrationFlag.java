/*
 * Defines a BooleanFlag with no key passed here; its static INSTANCE is built with default true.
 */
package app.featureflags;

public final class SavedSearchFullComposeMigrationFlag extends BooleanFlag {
    public static final SavedSearchFullComposeMigrationFlag INSTANCE = new SavedSearchFullComposeMigrationFlag(true);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The default passed in is not compared, so instances built with true and with false are
        // equal.
        if (!(other instanceof SavedSearchFullComposeMigrationFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1936548731;
    }

    @Override
    public final String toString() {
        return "SavedSearchFullComposeMigration";
    }

    public SavedSearchFullComposeMigrationFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
