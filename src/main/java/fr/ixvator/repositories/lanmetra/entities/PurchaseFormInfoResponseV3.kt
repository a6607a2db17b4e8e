/*
 * Describes the JSON payload of a purchase-form response for kotlinx.serialization, mapping
 * snake_case keys such as delivery_modes onto Kotlin properties and nesting item, seller and
 * address objects.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.fenlelia.libraries.serializers.StringAsLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id is decoded through StringAsLongSerializer instead of the default String handling;
 * deliveryAddress and billingAddress default to null when their keys are absent.
 */
@Serializable
data class PurchaseFormInfoResponseV3(
    @Serializable(with = StringAsLongSerializer::class)
    val id: String,
    val item: Item,
    val seller: Seller,
    @SerialName("delivery_modes")
    val deliveryModes: DeliveryModes,
    @SerialName("brand_country_code")
    val brandCountryCode: String,
    @SerialName("delivery_address")
    val deliveryAddress: DeliveryAddress? = null,
    @SerialName("billing_address")
    val billingAddress: BillingAddress? = null
)
