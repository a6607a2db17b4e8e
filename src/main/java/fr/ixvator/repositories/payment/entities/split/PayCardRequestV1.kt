package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.SavedCardRef
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * The model used when we make a payCard request
 */
@Serializable
data class PayCardRequestV1(
    // The encrypted card information
    @SerialName("encrypted_card")
    val encryptedCard: String?,
    // The amount we want to pay
    @SerialName("amount")
    @Serializable(with = PriceSerializer::class)
    val amount: Price?,
    // The 3DS2 SDK version
    @SerialName("sdk_version")
    val threeDs2SdkVersion: String,
    // Whether the user has asked to save its card
    @SerialName("save_card")
    val saveCard: Boolean,
    // The saved card reference, if any
    @SerialName("saved_card_ref")
    val savedCardRef: SavedCardRef?,
    // The browser information
    @SerialName("browser_info")
    val browserInfoRequest: BrowserInfoRequest? = null,
    @SerialName("redirect_confirm_url")
    val redirectConfirmUrl: String,
) : IPayCardRequest
