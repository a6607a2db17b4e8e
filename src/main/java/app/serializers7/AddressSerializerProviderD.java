/*
 * Returns the single shared VehiclePricingDataSerializer instance; nothing is created per call.
 */
package app.serializers7;

import kotlinx.serialization.KSerializer;

public final class AddressSerializerProviderD
{
    public final KSerializer serializer()
    {
        return VehiclePricingDataSerializer.INSTANCE;
    }
}
