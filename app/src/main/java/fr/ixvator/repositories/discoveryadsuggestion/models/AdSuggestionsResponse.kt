/*
 * Gson model of the suggestion response; every field is nullable, so callers must handle absent
 * keys.
 */
package fr.ixvator.repositories.discoveryadsuggestion.models

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.commonmodels.search.response.ApiAd

data class AdSuggestionsResponse(
    @SerializedName(value = "referer_type") val referrerType: String?,
    @SerializedName(value = "referer_id") val referrerId: String?,
    @SerializedName(value = "ads") val ads: List<ApiAd>?
)
