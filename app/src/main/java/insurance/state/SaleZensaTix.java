/*
 * Field-free SaleOption: every instance equals every other, hashes alike, and prints with
 * showZensaTix=true.
 */
package insurance.state;

public final class SaleZensaTix implements SaleOption {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaleZensaTix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps all equal instances in the same bucket.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Sale(showZensaTix=true)";
    }
}
