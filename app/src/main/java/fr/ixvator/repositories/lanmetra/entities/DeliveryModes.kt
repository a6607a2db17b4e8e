/*
 * Defines the kotlinx.serialization model for a delivery-modes JSON object, keyed by the
 * snake_case names in each SerialName. Only the "_display" section is required. Every mode section
 * defaults to null, so a key that is absent decodes to null rather than failing. Most priced modes
 * hold a Prices section, whose amounts pass through PriceSerializer into the core Price type.
 * Required fields that are missing, such as a mode without "prices", make decoding of the whole
 * object throw.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * @property display displays section
 *
 * @property mondialRelay mondial relay section
 * @property faceToFace face to face section
 * @property colissimo colissimo section
 * @property courrierSuivi courrier suivi section
 * @property customShipping custom shipping section
 * @property clickAndCollect click and collect section
 * @property shop2shop shop2shop section
 */
@Serializable
data class DeliveryModes(
    @SerialName("_display")
    val display: Display,
    @SerialName("mondial_relay")
    val mondialRelay: MondialRelay? = null,
    @SerialName("face_to_face")
    val faceToFace: FaceToFace? = null,
    @SerialName("colissimo")
    val colissimo: Colissimo? = null,
    @SerialName("courrier_suivi")
    val courrierSuivi: CourrierSuivi? = null,
    @SerialName("custom_shipping")
    val customShipping: CustomShipping? = null,
    @SerialName("click_and_collect")
    val clickAndCollect: ClickAndCollect? = null,
    @SerialName("shop2shop")
    val shop2shop: Shop2Shop? = null,
    @SerialName("dhl")
    val dhl: Dhl? = null,
    @SerialName("hermes")
    val hermes: Hermes? = null
) {

    /**
     * Has the same shape as MondialRelay: prices are required, while the last searched address and
     * the last pickup point reference id decode to null when absent.
     */
    @Serializable
    data class Shop2Shop(
        @SerialName("prices")
        val prices: Prices,
        @SerialName("last_searched_address")
        val lastSearchedAddress: String? = null,
        @SerialName("last_used_pickup_point_ref_id")
        val lastUsedPickupPointRefId: String? = null,
    )

    // region Displays
    @Serializable
    data class Display(
        @SerialName("ordering")
        val ordering: List<String>,
        @SerialName("selected")
        val selected: String,
    )
    // endregion

    /**
     * @property seller seller section
     * @property pickupAddress pickup address
     * @property openingHours opening hours description
     */
    @Serializable
    data class ClickAndCollect(
        @SerialName("seller")
        val seller: Seller,
        @SerialName("pickup_address")
        val pickupAddress: PickupAddress,
        @SerialName("opening_hours_description")
        val openingHours: String? = null,
    ) {

        /**
         * The name has no default, so a "seller" object without "name" fails to decode.
         */
        @Serializable
        data class Seller(
            @SerialName("name")
            val name: String
        )

        /**
         * Every text field here may be absent and becomes null. Coordinates has no default, so the
         * JSON must still contain a "coordinates" object even when all the text fields are
         * missing.
         */
        @Serializable
        data class PickupAddress(
            @SerialName("label")
            val label: String? = null,
            @SerialName("street")
            val street: String? = null,
            @SerialName("complement")
            val complement: String? = null,
            @SerialName("zipcode")
            val zipcode: String? = null,
            @SerialName("city")
            val city: String? = null,
            @SerialName("country")
            val country: String? = null,
            @SerialName("coordinates")
            val coordinates: Coordinates
        ) {
            /**
             * Both values are non-null Doubles with no default, so each key must be present as a
             * number, for example {"lat": 48.85, "lng": 2.35}.
             */
            @Serializable
            data class Coordinates(
                @SerialName("lat")
                val lat: Double,
                @SerialName("lng")
                val lng: Double
            )
        }
    }

    /**
     * Colissimo and the four classes that follow have only a "prices" key. Any other key in their
     * JSON is not mapped by these classes.
     */
    @Serializable
    data class Colissimo(
        @SerialName("prices")
        val prices: Prices
    )

    /**
     * The same prices-only shape as Colissimo, under the "courrier_suivi" key of the parent.
     */
    @Serializable
    data class CourrierSuivi(
        @SerialName("prices")
        val prices: Prices
    )

    /**
     * The same prices-only shape, read from "custom_shipping".
     */
    @Serializable
    data class CustomShipping(
        @SerialName("prices")
        val prices: Prices
    )

    /**
     * The same prices-only shape, read from "dhl".
     */
    @Serializable
    data class Dhl(
        @SerialName("prices")
        val prices: Prices
    )

    /**
     * The same prices-only shape, read from "hermes".
     */
    @Serializable
    data class Hermes(
        @SerialName("prices")
        val prices: Prices
    )

    // region Face to face

    /**
     * @property city delivery city
     * @property zipcode delivery zipcode
     */
    @Serializable
    data class FaceToFace(
        @SerialName("city")
        val city: String,
        @SerialName("zipcode")
        val zipcode: String
    )

    // endregion

    @Serializable
    data class MondialRelay(
        @SerialName("prices")
        val prices: Prices,
        @SerialName("last_searched_address")
        val lastSearchedAddress: String? = null,
        @SerialName("last_used_pickup_point_ref_id")
        val lastUsedPickupPointRefId: String? = null,
    )

    /**
     * Both fields are decoded by PriceSerializer rather than by any serializer Price declares
     * itself. "final" is required, while "initial" may be omitted. For example, an object holding
     * only "final" yields initial = null.
     */
    @Serializable
    data class Prices(
        @SerialName("final")
        @Serializable(PriceSerializer::class)
        val `final`: Price,
        @SerialName("initial")
        @Serializable(PriceSerializer::class)
        val initial: Price? = null
    )
}
