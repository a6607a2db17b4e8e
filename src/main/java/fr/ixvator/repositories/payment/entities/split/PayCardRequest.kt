/*
 * Defines the serializable body of a card payment request. Card data can arrive as an encrypted
 * card, a saved card reference, or neither, since both are nullable, next to a nullable amount and
 * a save flag. Callers must always supply the nested 3DS2 block, while browser info and brand may
 * be omitted and default to null.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.CardBrand
import fr.ixvator.repositories.payment.entities.SavedCardRef
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class PayCardRequest(
    @SerialName("encrypted_card") val encryptedCard: EncryptedCardRequest?,
    @SerialName("amount") @Serializable(with = PriceSerializer::class) val amount: Price?,
    @SerialName("save_card") val saveCard: Boolean,
    @SerialName("saved_card_ref") val savedCardRef: SavedCardRef?,
    @SerialName("threeds2") val threeDS2: ThreeDS2Request,
    @SerialName("browser_info") val browserInfoRequest: BrowserInfoRequest? = null,
    @SerialName("brand") val brand: CardBrand? = null
) {
    /**
     * All five fields are required non-null Strings, mapped to short serial names such as "number"
     * and "cvc".
     */
    @Serializable
    data class EncryptedCardRequest(
        @SerialName("holder_name") val cardHolderName: String,
        @SerialName("number") val encryptedCardNumber: String,
        @SerialName("expiry_month") val encryptedExpiryMonth: String,
        @SerialName("expiry_year") val encryptedExpiryYear: String,
        @SerialName("cvc") val encryptedSecurityCode: String
    )

    /**
     * Every PayCardRequest needs one, since threeDS2 has no default, and both strings are
     * mandatory.
     */
    @Serializable
    data class ThreeDS2Request(
        @SerialName("sdk_version") val threeDs2SdkVersion: String,
        @SerialName("device_channel") val deviceChannel: String
    )
}
