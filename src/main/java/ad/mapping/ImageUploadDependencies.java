package ad.mapping;

import serialization.RawVehiclePricingSerializer;

/**
 * Only holds the serializer passed to its constructor.
 */
public final class ImageUploadDependencies {
    public final RawVehiclePricingSerializer serializer;

    public ImageUploadDependencies(RawVehiclePricingSerializer serializer) {
        this.serializer = serializer;
    }
}
