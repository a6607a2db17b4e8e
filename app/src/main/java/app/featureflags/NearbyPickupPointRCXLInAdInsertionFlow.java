/*
 * Named flag with a single shared instance whose key and description go straight to FeatureFlag2;
 * instances are equal by type.
 */
package app.featureflags;

public final class NearbyPickupPointRCXLInAdInsertionFlow extends FeatureFlag2 {

    public static final NearbyPickupPointRCXLInAdInsertionFlow instance = new NearbyPickupPointRCXLInAdInsertionFlow(
        "cg_fn_nearby_pickup_point_rcxl_in_ad_insertion_flow",
        "Access to nearby relais colis xl pickup point from ad insertion flow"
    );

    /**
     * The public constructor lets other instances exist, but they still equal the shared one.
     */
    public NearbyPickupPointRCXLInAdInsertionFlow(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "NearbyPickupPointRCXLInAdInsertionFlow";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NearbyPickupPointRCXLInAdInsertionFlow)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed constant, so equal instances always hash alike as the equals contract requires.
     */
    @Override
    public int hashCode() {
        return 127835183;
    }
}
