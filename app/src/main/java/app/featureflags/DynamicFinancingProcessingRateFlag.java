/*
 * Defines the AbstractStringFlag keyed "vehicle_b2c_financing_dynamic_processing_rate", with key
 * and description set once in the static INSTANCE.
 */
package app.featureflags;

public final class DynamicFinancingProcessingRateFlag extends AbstractStringFlag {
    public static final DynamicFinancingProcessingRateFlag INSTANCE = new DynamicFinancingProcessingRateFlag("vehicle_b2c_financing_dynamic_processing_rate", "Check the financing processing rate from the api");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by class alone: every DynamicFinancingProcessingRateFlag equals every other,
        // and null or other flag types do not.
        if (!(other instanceof DynamicFinancingProcessingRateFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashing consistent with that equality.
        return 432880335;
    }

    @Override
    public final String toString() {
        return "DynamicFinancingProcessingRate";
    }

    public DynamicFinancingProcessingRateFlag(String key, String description) {
        super(key, description);
    }
}
