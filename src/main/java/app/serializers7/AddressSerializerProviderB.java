/*
 * Returns the single shared RawVehiclePricingDataSerializer instance; nothing is created per call.
 */
package app.serializers7;

import kotlinx.serialization.KSerializer;

public final class AddressSerializerProviderB
{
    public final KSerializer serializer()
    {
        return RawVehiclePricingDataSerializer.INSTANCE;
    }
}
