/*
 * Defines a BooleanFlag whose static INSTANCE is built with default false.
 */
package app.featureflags;

public final class ShowListingItemsIndexFlag extends BooleanFlag {
    public static final ShowListingItemsIndexFlag INSTANCE = new ShowListingItemsIndexFlag(false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // All instances are equal regardless of the default they were built with; null and other
        // types are not.
        if (!(other instanceof ShowListingItemsIndexFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with that equality.
        return -510085862;
    }

    @Override
    public final String toString() {
        return "ShowListingItemsIndex";
    }

    public ShowListingItemsIndexFlag(boolean defaultValue) {
        super(defaultValue);
    }
}
