package ad.mapping;

import serialization.RawVehiclePricingSerializer;

/**
 * Only holds the serializer passed to its constructor.
 */
public final class VariationDependencies {
    public final RawVehiclePricingSerializer serializer;

    public VariationDependencies(RawVehiclePricingSerializer serializer) {
        this.serializer = serializer;
    }
}
