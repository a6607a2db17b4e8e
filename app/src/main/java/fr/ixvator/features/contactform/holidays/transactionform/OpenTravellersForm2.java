/*
 * Stateless singleton action that TransactionFormCallback passes to the view model's handleIntent.
 * Any two instances of the class compare equal, and all of them share one constant hash.
 */
package fr.ixvator.features.contactform.holidays.transactionform;

public final class OpenTravellersForm2 implements TransactionFormAction {
    public static final OpenTravellersForm2 INSTANCE = new OpenTravellersForm2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof OpenTravellersForm2) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1196450224;
    }

    @Override
    public final String toString() {
        // The printed name leaves out the trailing 2 of the class name.
        return "OpenTravellersForm";
    }
}
