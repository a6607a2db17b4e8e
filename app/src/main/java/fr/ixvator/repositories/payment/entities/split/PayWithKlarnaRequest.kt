/*
 * Defines the JSON body for a Klarna payment request: an optional amount serialized through
 * PriceSerializer, and nullable confirm and error redirect URLs.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
public data class PayWithKlarnaRequest(
    @SerialName("amount") @Serializable(with = PriceSerializer::class) val amount: Price?,
    @SerialName("redirect_confirm_url") val redirectConfirmUrl: String?,
    @SerialName("redirect_error_url") val redirectErrorUrl: String?,
)
