/*
 * Gson serializes this as the body for creating a deal; both Price fields pass through
 * PriceInCentsSerializer, so they go on the wire in cents, while delivery mode and messaging data
 * stay plain strings.
 */
package fr.ixvator.repositories.p2pdeal.entities

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.search.serializers.PriceInCentsSerializer

data class CreateDealRequest(
    @SerializedName(DELIVERY_MODE)
    val deliveryMode: String,
    @SerializedName(SHIPPING_COST)
    @JsonAdapter(PriceInCentsSerializer::class)
    val shippingCost: Price,
    @SerializedName(PRICE)
    @JsonAdapter(PriceInCentsSerializer::class)
    val price: Price,
    @SerializedName(MESSAGING_DATA)
    val messagingData: String,
) {

    /**
     * Delivery mode is sent under the "delivery" key, not "delivery_mode".
     */
    companion object {
        private const val DELIVERY_MODE = "delivery"
        private const val SHIPPING_COST = "shipping_cost"
        private const val PRICE = "price"
        private const val MESSAGING_DATA = "messaging_data"
    }
}
