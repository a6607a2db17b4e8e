package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response for the parcel preparation page. Properties with defaults may be absent from the JSON
 * and decode as null; shippingType, withQRCode and location carry no default, so a payload missing
 * any of them fails to decode.
 */
@Serializable
data class PrepareParcelPageResponse(

    /** URL of the API to get the label */
    @SerialName("label_url")
    val labelUrl: String? = null,

    /** URL of the API to get the QR code */
    @SerialName("qrcode_url")
    val qrcodeUrl: String? = null,

    /** Url of the API to get drop-off points */
    @SerialName("dropoffpoints_url")
    val dropOffPointsUrl: String? = null,

    /** Shipping type */
    @SerialName("shipping_type")
    val shippingType: String,

    /** Whether a QR code is provided */
    @SerialName("with_qrcode")
    val withQRCode: Boolean,

    /** Estimated Weight */
    @SerialName("estimated_weight")
    val estimatedWeight: Int? = null,

    /** Location */
    @SerialName("location")
    val location: Location,

    /** Shipping instructions link for the parcel */
    @SerialName("shipping_instructions_link")
    val shippingInstructionsLink: String? = null,
) {
    /**
     * Wrapper required because the JSON nests coordinates under a "coordinates" object rather than
     * placing lat/lng directly on location.
     */
    @Serializable
    data class Location(
        /** Lat/lng coordinates */
        @SerialName("coordinates")
        val coordinates: Coordinates,
    ) {
        @Serializable
        data class Coordinates(
            /** Latitude */
            @SerialName("lat")
            val lat: Double,
            /** Longitude */
            @SerialName("lng")
            val lng: Double,
        )
    }
}
