/*
 * Failure value held in a single INSTANCE, whose equals accepts any PurchaseNotFoundException and
 * whose toString is its simple name.
 */
package domain.errors;

public final class PurchaseNotFoundException extends DomainFailure {
	public static final PurchaseNotFoundException INSTANCE = new PurchaseNotFoundException();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PurchaseNotFoundException;
    }

    @Override
    public int hashCode() {
        // Constant hash, so instances used as map keys collapse to one entry, consistent with
        // equals.
        return 800821820;
    }

    @Override
    public String toString() {
        return "PurchaseNotFoundException";
    }
}
