/*
 * Returns the single shared WarrantyPricingEntitySerializer instance; nothing is created per call.
 */
package app.serializers7;

import kotlinx.serialization.KSerializer;

public final class AddressSerializerProviderH
{
    public final KSerializer serializer()
    {
        return WarrantyPricingEntitySerializer.INSTANCE;
    }
}
