/*
 * Defines the FeatureFlag2 keyed "cg_fn_seller_bonus_malus_on_sale_cancellation", shared as the
 * static INSTANCE.
 */
package app.featureflags;

public final class SellerBonusMalusOnSaleCancellationFlag extends FeatureFlag2 {
    public static final SellerBonusMalusOnSaleCancellationFlag INSTANCE = new SellerBonusMalusOnSaleCancellationFlag("cg_fn_seller_bonus_malus_on_sale_cancellation", "Display warning message for seller when cancelling a sale");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches any instance of this class; the key and description given to FeatureFlag2 are
        // not compared.
        if (!(other instanceof SellerBonusMalusOnSaleCancellationFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, so equal instances hash alike.
        return -1781077965;
    }

    @Override
    public final String toString() {
        // Returns the class name without its Flag suffix, not the key.
        return "SellerBonusMalusOnSaleCancellation";
    }

    public SellerBonusMalusOnSaleCancellationFlag(String key, String description) {
        super(key, description);
    }
}
