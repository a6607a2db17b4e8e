/*
 * Holds the video of an ad from a search response, decoded from JSON.
 */
package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all three keys are present.
 */
@Serializable
data class ApiAdVideo(
    @SerialName("url") val url: String,
    @SerialName("video_provider_id") val providerId: String,
    @SerialName("provider_name") val providerName: String,
)
