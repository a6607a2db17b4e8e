/*
 * Boolean feature flag, off by default, shared as one instance; equality, hash and name depend
 * only on the class.
 */
package app.featureflags;

public final class AddIncomeInsightToRentalProfile extends BooleanFlagBase {
    public static final AddIncomeInsightToRentalProfile INSTANCE = new AddIncomeInsightToRentalProfile(false);

    public AddIncomeInsightToRentalProfile(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddIncomeInsightToRentalProfile)) {
            return false;
        }
        // Any non-null object of this class is equal, whatever default it holds; null fails the
        // instanceof test.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1995974237;
    }

    @Override
    public final String toString() {
        return "AddIncomeInsightToRentalProfile";
    }
}
