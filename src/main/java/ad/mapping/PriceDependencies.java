package ad.mapping;

import serialization.RawVehiclePricingSerializer;

/**
 * Only holds the serializer passed to its constructor.
 */
public final class PriceDependencies {
    public final RawVehiclePricingSerializer serializer;

    public PriceDependencies(RawVehiclePricingSerializer serializer) {
        this.serializer = serializer;
    }
}
