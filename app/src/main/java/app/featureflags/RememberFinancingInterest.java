/*
 * Boolean flag off by default, shared as one instance whose equals, hashCode and toString do not
 * look at that default.
 */
package app.featureflags;

public final class RememberFinancingInterest extends BooleanFlagBase {
    public static final RememberFinancingInterest INSTANCE = new RememberFinancingInterest(false);

    public RememberFinancingInterest(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RememberFinancingInterest)) {
            return false;
        }
        // Returns true for any non-null instance, so equal objects share the constant hash below.
        return true;
    }

    @Override
    public final int hashCode() {
        return -558634039;
    }

    @Override
    public final String toString() {
        return "RememberFinancingInterest";
    }
}
