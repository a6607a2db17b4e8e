/*
 * Enum serializer for SplitPaymentOrderType built from all its entries, with UNKNOWN passed as the
 * default value.
 */
package fr.ixvator.repositories.payment.entities.split

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

object SplitPaymentOrderTypeSerializer : EnumFallbackUnknownSerializer<SplitPaymentOrderType>(
    values = SplitPaymentOrderType.entries,
    defaultValue = SplitPaymentOrderType.UNKNOWN
)
