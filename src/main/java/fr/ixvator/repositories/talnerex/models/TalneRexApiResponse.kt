/*
 * Serializable response whose fields, including the ads list and each of its elements, are
 * nullable and default to null when missing from the payload.
 */
package fr.ixvator.repositories.talnerex.models

import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TalneRexApiResponse(
    @SerialName("ads") val ads: List<ApiAd?>? = null,
    @SerialName("total") val total: Int? = null,
    @SerialName("pivot") val pivot: String? = null,
)
