/*
 * Enum serializer for EligiblePaymentTypeResponse built from every one of its entries, with
 * UNKNOWN passed as the default value.
 */
package fr.ixvator.repositories.payment.entities.split

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

object EligiblePaymentTypeResponseSerializer : EnumFallbackUnknownSerializer<EligiblePaymentTypeResponse>(
    values = EligiblePaymentTypeResponse.entries,
    defaultValue = EligiblePaymentTypeResponse.UNKNOWN
)
