package fr.ixvator.repositories.pubfetchmapmarkerrepository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One sponsored map marker as the API returns it; every key may be missing.
 */
@Serializable
data class PubFetchMapMarkerResponse(
    val city: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val zipCode: String? = null,
    val url: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val title: String? = null,
    val content: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
)
