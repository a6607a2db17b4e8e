/*
 * Returns the single shared VehiclePricingEntitySerializer instance; nothing is created per call.
 */
package app.serializers7;

import kotlinx.serialization.KSerializer;

public final class AddressSerializerProviderF
{
    public final KSerializer serializer()
    {
        return VehiclePricingEntitySerializer.INSTANCE;
    }
}
