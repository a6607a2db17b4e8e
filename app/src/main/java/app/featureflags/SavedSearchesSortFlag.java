/*
 * Defines a BooleanFlag whose static INSTANCE is built with default false.
 */
package app.featureflags;

public final class SavedSearchesSortFlag extends BooleanFlag {
    public static final SavedSearchesSortFlag INSTANCE = new SavedSearchesSortFlag(false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality checks the class only; the default value plays no part.
        if (!(other instanceof SavedSearchesSortFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with that equality.
        return 443251644;
    }

    @Override
    public final String toString() {
        return "SavedSearchesSort";
    }

    public SavedSearchesSortFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
