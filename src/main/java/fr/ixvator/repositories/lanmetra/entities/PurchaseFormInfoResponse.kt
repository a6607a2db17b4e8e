/*
 * Serializable data holder grouping a purchase form's id, item, seller, buyer and delivery modes.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.fenlelia.libraries.serializers.StringAsLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id goes through StringAsLongSerializer rather than the default String serializer, and
 * deliveryModes maps to the delivery_modes key.
 */
@Serializable
internal data class PurchaseFormInfoResponse(
    @Serializable(with = StringAsLongSerializer::class)
    val id: String,
    val item: Item,
    val seller: Seller,
    val buyer: Buyer,
    @SerialName("delivery_modes")
    val deliveryModes: DeliveryModes
)
