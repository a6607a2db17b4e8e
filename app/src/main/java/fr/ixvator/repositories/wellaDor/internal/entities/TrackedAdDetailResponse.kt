/*
 * Describes the details of a tracked ad as decoded by kotlinx.serialization from JSON.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any missing key decodes as null; the img key fills
 * thumbnail.
 */
@Serializable
internal data class TrackedAdDetailResponse(
    @SerialName("subject")
    val subject: String? = null,
    @SerialName("price")
    val price: Float? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("zipcode")
    val zipcode: String? = null,
    @SerialName("img")
    val thumbnail: String? = null,
    @SerialName("ad_params")
    val adParams: TrackedAdParamsResponse? = null
)
