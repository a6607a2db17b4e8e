package app.adoptions2

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer
import fr.ixvator.repositories.adoptions.common.AdOptionPaymentMethod

/**
 * Payment methods not present in AdOptionPaymentMethod decode to UNKNOWN instead of failing
 * deserialization, as AdOptionServiceIdSerializer does for the service ids; its users name it
 * here, nothing in the tree declared it.
 */
object AdOptionPaymentMethodSerializer : EnumFallbackUnknownSerializer<AdOptionPaymentMethod>(
    values = AdOptionPaymentMethod.entries,
    defaultValue = AdOptionPaymentMethod.UNKNOWN
)
