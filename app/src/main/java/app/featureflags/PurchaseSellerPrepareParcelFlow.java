/*
 * Named flag with one shared instance built from its key and description; equality and hashing
 * depend only on the class.
 */
package app.featureflags;

public final class PurchaseSellerPrepareParcelFlow extends FeatureFlag2 {

    public static final PurchaseSellerPrepareParcelFlow instance = new PurchaseSellerPrepareParcelFlow(
        "cg_fn_purchase_seller_prepare_parcel_flow",
        "Enable native routing for purchase seller prepare parcel flow"
    );

    public PurchaseSellerPrepareParcelFlow(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "PurchaseSellerPrepareParcelFlow";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null or any other type fails here; every instance of this class passes, whatever its key
        // or description.
        if (!(o instanceof PurchaseSellerPrepareParcelFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1957336330;
    }
}
