package ad.mapping;

import serialization.RawVehiclePricingSerializer;

/**
 * Only holds the serializer passed to its constructor.
 */
public final class ImageDependencies {
    public final RawVehiclePricingSerializer serializer;

    public ImageDependencies(RawVehiclePricingSerializer serializer) {
        this.serializer = serializer;
    }
}
