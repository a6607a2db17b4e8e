/*
 * Serializable card payment body with a required Price under "amount", plus optional encrypted
 * card, 3-D Secure return value, card-saving flag, saved-card reference and 3DS2 SDK version.
 */
package fr.ixvator.repositories.payment.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Only amount must be supplied; every other field defaults to null, and nothing here requires
 * encryptedCard or savedCardRef to be set or stops both being set.
 */
@Serializable
data class PaymentPayCardRequest(
    @SerialName("encrypted_card") val encryptedCard: String? = null,
    @SerialName("amount") @Serializable(with = PriceSerializer::class) val amount: Price,
    @SerialName("return_3ds") val redirect: String? = null,
    @SerialName("save_card") val saveCard: Boolean? = null,
    @SerialName("saved_card_ref") val savedCardRef: SavedCardRef? = null,
    @SerialName("tdst") val isThreeDsTwoEnable: Boolean? = null,
    @SerialName("sdk_version") val threeDs2SdkVersion: String? = null
) {
    companion object
}
