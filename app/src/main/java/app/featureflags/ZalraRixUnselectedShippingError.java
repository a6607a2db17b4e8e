/*
 * Named flag on AbstractStringFlag exposing one shared instance; equality and hashing depend on
 * the class alone, not on name or description.
 */
package app.featureflags;

/**
 * Controls error presentation when there's shipping, but no shipping is selected.
 */
public final class ZalraRixUnselectedShippingError extends AbstractStringFlag {

    /**
     * Built during class initialization from a key and description that AbstractStringFlag hands
     * to FeatureFlag2 unchanged.
     */
    public static final ZalraRixUnselectedShippingError instance = new ZalraRixUnselectedShippingError(
        "dynamic_deposit_unselected_shipping_error",
        "Show error when shipping is not selected in dynamic deposit."
    );

    public ZalraRixUnselectedShippingError(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "ZalraRixUnselectedShippingError";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type check alone decides.
        if (!(o instanceof ZalraRixUnselectedShippingError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1120800187;
    }
}
