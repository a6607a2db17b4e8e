/*
 * Describes the JSON body of a PayPal payment request; every field is nullable, and the amount is
 * encoded by PriceSerializer.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class PayWithPayPalRequest(
    @SerialName("amount") @Serializable(with = PriceSerializer::class) val amount: Price?,
    @SerialName("redirect_confirm_url") val redirectConfirmUrl: String?,
    @SerialName("redirect_error_url") val redirectErrorUrl: String?,
)
