package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Information shown on the availability confirmation page.
 *
 * Example:
 * {
 *   "payment": {...},
 *   "item": {...},
 *   "shipping_type": "0001"
 * }
 *
 * @param payment data regarding the payment
 * @param item data regarding the item
 * @param carrierId id of the carrier
 */
@Serializable
data class OblaRexPageInformationResponse(
    @SerialName("payment")
    val payment: PaymentResponse,
    @SerialName("item")
    val item: ItemResponse,
    @SerialName("shipping_type")
    val carrierId: String? = null,
) {

    /**
     * Data regarding an item.
     *
     * Example:
     * {
     *   "stock": {...},
     *   "summary": [{
     *     "thumb_url": "thumb.example",
     *     "title": "productName",
     *     "price": "150.32",
     *     "quantity": 2
     *   }],
     *   "estimated_weight": 2700,
     *   "location": {...}
     * }
     *
     * @param stock data regarding the item's stock
     * @param summary data regarding product information
     * @param estimatedWeight related to the item
     * @param location location of the item
     */
    @Serializable
    data class ItemResponse(
        @SerialName("stock") val stock: StockResponse? = null,
        @SerialName("summary") val summary: List<Summary> = emptyList(),
        @SerialName("estimated_weight") val estimatedWeight: Int? = null,
        @SerialName("location") val location: Location,
    ) {
        /**
         * Data regarding a product.
         *
         * Example:
         * {
         *   "thumb_url": "thumb.example",
         *   "title": "productName",
         *   "price": "150.32",
         *   "quantity": 2
         * }
         */
        @Serializable
        data class Summary(
            @SerialName("thumb_url") val thumbUrl: String? = null,
            @SerialName("title") val title: String,
            @SerialName("price") @Serializable(with = PriceSerializer::class) val price: Price? = null,
            @SerialName("quantity") val quantity: Int? = null,
        )

        /**
         * Represents the {lat, lng} coordinate of the location.
         *
         * @param coordinates object which contains lat and lng
         */
        @Serializable
        data class Location(
            @SerialName("coordinates") val coordinates: Coordinates,
        ) {
            /**
             * Data regarding the location coordinates.
             *
             * Example:
             * {
             *   "coordinates": {
             *     "lat": 48.8586,
             *     "lng": 2.2585
             *  }
             * }
             *
             * @param lat is the latitude of the location
             * @param lng is the longitude of the location
             */
            @Serializable
            data class Coordinates(
                @SerialName("lat")
                val lat: Double,
                @SerialName("lng")
                val lng: Double,
            )
        }
    }
}
