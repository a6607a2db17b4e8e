/*
 * Defines the AbstractStringFlag keyed "vehicle_b2c_financing_feature_v2", shared as the static
 * INSTANCE.
 */
package app.featureflags;

public final class VehicleB2cFinancingFeatureFlag extends AbstractStringFlag {
    public static final VehicleB2cFinancingFeatureFlag INSTANCE = new VehicleB2cFinancingFeatureFlag("vehicle_b2c_financing_feature_v2", "Enable the B2C financing feature");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class-only equality: the key and description passed to AbstractStringFlag are not
        // compared.
        if (!(other instanceof VehicleB2cFinancingFeatureFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, consistent with that equality.
        return 1262732168;
    }

    @Override
    public final String toString() {
        // Returns a short label, not the key.
        return "B2cFinancing";
    }

    public VehicleB2cFinancingFeatureFlag(String key, String description) {
        super(key, description);
    }
}
