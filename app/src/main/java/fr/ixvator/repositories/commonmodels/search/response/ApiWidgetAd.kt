/*
 * Decodes a labelled, typed list of ApiAd entries from search JSON, and absent keys decode to
 * null.
 */
package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiWidgetAd(
    @SerialName("label") val label: String? = null,
    @SerialName("type") val type: String? = null,
    @SerialName("ads") val apiAds: List<ApiAd>? = null,
)
