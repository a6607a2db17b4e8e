package shipping

import fr.ixvator.repositories.orders.entities.ShippingMethod
import kotlinx.serialization.KSerializer
import serializers7.FallbackEnumSerializer

/**
 * The orders' shipping method: a method name the app does not know decodes as UNKNOWN.
 */
object ShippingMethodSerializer :
    KSerializer<ShippingMethod> by FallbackEnumSerializer(ShippingMethod.serializer(), ShippingMethod.UNKNOWN)
