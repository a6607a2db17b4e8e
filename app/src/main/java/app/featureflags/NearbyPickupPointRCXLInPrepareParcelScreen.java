/*
 * Named flag exposing one shared instance built from its key and description; equals and hashCode
 * ignore both fields.
 */
package app.featureflags;

public final class NearbyPickupPointRCXLInPrepareParcelScreen extends FeatureFlag2 {

    /**
     * Created during class initialization, so every reader of instance sees the same object.
     */
    public static final NearbyPickupPointRCXLInPrepareParcelScreen instance = new NearbyPickupPointRCXLInPrepareParcelScreen(
        "cg_fn_nearby_pickup_point_rcxl_in_prepare_parcel_screen",
        "Access to nearby relais colis xl pickup point from parcel preparation screen flow"
    );

    public NearbyPickupPointRCXLInPrepareParcelScreen(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "NearbyPickupPointRCXLInPrepareParcelScreen";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NearbyPickupPointRCXLInPrepareParcelScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed constant, matching the rule that all instances are equal.
        return 868643089;
    }
}
