/*
 * Defines a BooleanFlagBase flag with no key or description, exposed as one shared instance with
 * class-based identity methods.
 */
package app.featureflags;

public final class DataReviewDrawerFlag extends BooleanFlagBase {
    /**
     * Passes false as the only constructor argument, which BooleanFlagBase receives as its
     * default.
     */
    public static final DataReviewDrawerFlag INSTANCE = new DataReviewDrawerFlag(false);
    public DataReviewDrawerFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DataReviewDrawerFlag;
    }

    @Override
    public final int hashCode() {
        return -1111086496;
    }

    @Override
    public final String toString() {
        return "DataReviewDrawer";
    }
}
