/*
 * Defines the serializable card-payment body used as an IPayCardRequest: nullable encrypted card
 * fields and a nullable saved card reference, an optional amount, a required save-card flag,
 * required 3-D Secure 2 data and optional browser info.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.SavedCardRef
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Only browserInfoRequest has a default, so it alone may be omitted by callers or absent from
 * decoded JSON.
 */
@Serializable
public data class PayCardRequestV2(
    @SerialName("encrypted_card")
    val encryptedCard: EncryptedCardRequest?,
    @SerialName("amount") @Serializable(with = PriceSerializer::class) val amount: Price?,
    @SerialName("save_card") val saveCard: Boolean,
    @SerialName("saved_card_ref") val savedCardRef: SavedCardRef?,
    @SerialName("threeds2") val threeDS2: ThreeDS2Request,
    @SerialName("browser_info")
    val browserInfoRequest: BrowserInfoRequest? = null,
) : IPayCardRequest {

    /**
     * No property has a default, so decoding fails if any of these keys is missing.
     */
    @Serializable
    public data class EncryptedCardRequest(
        @SerialName("holder_name") val cardHolderName: String,
        @SerialName("number") val encryptedCardNumber: String,
        @SerialName("expiry_month") val encryptedExpiryMonth: String,
        @SerialName("expiry_year") val encryptedExpiryYear: String,
        @SerialName("cvc") val encryptedSecurityCode: String,
    )

    /**
     * Both fields are required and have no defaults.
     */
    @Serializable
    public data class ThreeDS2Request(
        @SerialName("sdk_version") val threeDs2SdkVersion: String,
        @SerialName("device_channel") val deviceChannel: String,
    )
}
