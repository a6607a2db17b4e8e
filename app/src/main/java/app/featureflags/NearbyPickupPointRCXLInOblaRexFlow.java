/*
 * Named flag with one shared instance; its key and description are passed unchanged to
 * FeatureFlag2.
 */
package app.featureflags;

public final class NearbyPickupPointRCXLInOblaRexFlow extends FeatureFlag2 {

    public static final NearbyPickupPointRCXLInOblaRexFlow instance = new NearbyPickupPointRCXLInOblaRexFlow(
        "cg_fn_nearby_pickup_point_rcxl_in_availability_confirmation_flow",
        "Access to nearby relais colis xl pickup point from availability confirmation flow"
    );

    public NearbyPickupPointRCXLInOblaRexFlow(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "NearbyPickupPointRCXLInOblaRexFlow";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the runtime type is compared, so two instances with different keys would still be
        // equal.
        if (!(o instanceof NearbyPickupPointRCXLInOblaRexFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash stays consistent with that type-only equality.
        return -1085908599;
    }
}
