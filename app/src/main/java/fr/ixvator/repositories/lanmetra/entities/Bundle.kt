/*
 * Decodes a purchase's item summary from the items_summary key; the list may be absent.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class Bundle(
    @SerialName("items_summary") val bundleItems: List<BundleItem>? = null
) {

    /**
     * id, type and title are required when decoding; the price goes through PriceSerializer.
     */
    @Serializable
    data class BundleItem(
        val id: String,
        val type: PurchaseItemType,
        val title: String,
        @SerialName("thumb_url") val thumbUrl: String? = null,
        @Serializable(PriceSerializer::class) val price: Price? = null,
        val quantity: Int? = null
    )
}
