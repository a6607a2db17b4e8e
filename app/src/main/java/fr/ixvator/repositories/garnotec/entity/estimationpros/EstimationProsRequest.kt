/*
 * Defines a kotlinx.serialization request body with a nested location and an optional coordinate
 * point. Each property is bound to its JSON key by SerialName, so Kotlin names such as userName
 * and propertyTypeId appear on the wire as name and type_id.
 */
package fr.ixvator.repositories.garnotec.entity.estimationpros

import fr.ixvator.repositories.garnotec.entity.OriginEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults must be set in code and present when decoding; nullable ones default
 * to null and may be omitted.
 */
@Serializable
data class EstimationProsRequest(
    @SerialName("user_id") val userId: String? = null,
    @SerialName("name") val userName: String? = null,
    @SerialName("email") val email: String? = null,
    @SerialName("list_id") val listId: String? = null,
    @SerialName("origin") val origin: OriginEntity,
    @SerialName("device") val device: String,
    @SerialName("lead_type") val leadType: String,
    @SerialName("pro_type") val proType: String,
    @SerialName("type_id") val propertyTypeId: Int,
    @SerialName("sales_forecast") val salesForecast: String? = null,
    @SerialName("nb_result") val numberOfResults: Int,
    @SerialName("location") val location: EstimationLocation,
    @SerialName("attributes") val attributes: Map<String, String>,
) {

    /**
     * Attributes is a String to String map, so numeric values such as rooms must be converted to
     * text first.
     */
    companion object {

        const val REAL_ESTATE_TYPE_ATTRIBUTE = "real_estate_type"
        const val SQUARE_ATTRIBUTE = "square"
        const val ROOMS_ATTRIBUTE = "rooms"
    }

    /**
     * Coordinates can appear twice, as the nested geopoint and as flat lat and lng, and nothing
     * here checks that they agree.
     */
    @Serializable
    data class EstimationLocation(
        @SerialName("address") val address: String? = null,
        @SerialName("zipcode") val zipCode: String,
        @SerialName("city") val city: String,
        @SerialName("geopoint") val geoPoint: EstimationGeoPoint? = null,
        @SerialName("lat") val lat: Double? = null,
        @SerialName("lng") val lng: Double? = null,
        @SerialName("department") val department: String,
        @SerialName("region_label") val region: String,
        @SerialName("country") val country: String? = null
    ) {
        /**
         * Once a point is given, both coordinates are required.
         */
        @Serializable
        data class EstimationGeoPoint(
            @SerialName("lat") val latitude: Double,
            @SerialName("lng") val longitude: Double
        )
    }
}
