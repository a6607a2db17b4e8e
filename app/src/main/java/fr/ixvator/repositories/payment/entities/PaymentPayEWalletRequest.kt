/*
 * Serializable request body with a single Price field, encoded as "amount" by PriceSerializer, the
 * same shape as the credit request.
 */
package fr.ixvator.repositories.payment.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class PaymentPayEWalletRequest(
    @SerialName("amount") @Serializable(with = PriceSerializer::class) val amount: Price
) {
    companion object
}
