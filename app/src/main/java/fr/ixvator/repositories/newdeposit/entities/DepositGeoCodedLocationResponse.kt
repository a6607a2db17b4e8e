package fr.ixvator.repositories.newdeposit.entities

import com.google.gson.annotations.SerializedName

/**
 * Geocoded location entity representation, used by
 * * [fr.ixvator.repositories.newdeposit.api.DepositLocationApiService.getGeoCodedLocation]
 * * [fr.ixvator.repositories.newdeposit.api.DepositLocationApiService.getReversedGeoCodedLocation]
 *
 * @param latitude latitude
 * @param longitude longitude
 */
data class DepositGeoCodedLocationResponse(
    @SerializedName("address") val address: String?,
    @SerializedName("zipcode") val zipcode: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("lat") val latitude: Double?,
    @SerializedName("lng") val longitude: Double?,
    @SerializedName("geo_source") val geoSource: String?
)
