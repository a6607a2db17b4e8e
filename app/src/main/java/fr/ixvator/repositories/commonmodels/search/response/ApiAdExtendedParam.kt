package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.Serializable

/**
 * To get the documents and videos parameters of an ad
 * @property documents the documents parameters of the ad
 * @property videos the videos parameters of the ad
 */
@Serializable
data class ApiAdExtendedParam(
    val documents: List<ApiAdDocument>? = null,
    val videos: List<ApiAdVideo>? = null
)
