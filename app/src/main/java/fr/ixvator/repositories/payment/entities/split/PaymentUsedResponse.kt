/*
 * Describes one payment used: the amount, decoded into Price through PriceSerializer, and its
 * payment method; unlike its sibling entities, neither property has a default.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class PaymentUsedResponse(
    @SerialName("amount")
    @Serializable(PriceSerializer::class)
    val amount: Price?,
    @SerialName("payment_method")
    val paymentMethod: EligiblePaymentTypeResponse?
)
