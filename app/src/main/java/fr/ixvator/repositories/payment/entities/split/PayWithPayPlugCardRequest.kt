/*
 * Describes the JSON body of a PayPlug card payment: an amount encoded by PriceSerializer, nested
 * card details, and confirm and error redirect URLs, all non-null.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class PayWithPayPlugCardRequest(
    @SerialName("amount") @Serializable(with = PriceSerializer::class) val amount: Price,
    @SerialName("card") val cardInfos: CardInfosRequest,
    @SerialName("redirect_confirm_url") val redirectConfirmUrl: String,
    @SerialName("redirect_error_url") val redirectErrorUrl: String,
) {
    /**
     * Serialized as the nested "card" object, with the holder name under holder_name.
     */
    @Serializable
    data class CardInfosRequest(
        @SerialName("hftoken") val hfToken: String,
        @SerialName("holder_name") val holderName: String,
        @SerialName("brand") val brand: String
    )
}
