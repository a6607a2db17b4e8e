/*
 * Defines a FeatureFlag2 flag exposed as INSTANCE, with identity methods that ignore the
 * constructor arguments.
 */
package app.featureflags;

public final class CgFnNewPickupPointsMapScreenFlag extends FeatureFlag2 {
    /**
     * The key is the value handed to FeatureFlag2, and the toString label is separate from it.
     */
    public static final CgFnNewPickupPointsMapScreenFlag INSTANCE = new CgFnNewPickupPointsMapScreenFlag("cg_fn_new_map_pickup_points", "Enable New Map for Pickup Points");
    public CgFnNewPickupPointsMapScreenFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CgFnNewPickupPointsMapScreenFlag;
    }

    @Override
    public final int hashCode() {
        return -1140867191;
    }

    @Override
    public final String toString() {
        return "CgFnNewPickupPointsMapScreen";
    }
}
