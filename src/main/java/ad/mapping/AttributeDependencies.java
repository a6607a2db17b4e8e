package ad.mapping;

import serialization.RawVehiclePricingSerializer;

/**
 * Only holds the serializer passed to its constructor.
 */
public final class AttributeDependencies {
    public final RawVehiclePricingSerializer serializer;

    public AttributeDependencies(RawVehiclePricingSerializer serializer) {
        this.serializer = serializer;
    }
}
