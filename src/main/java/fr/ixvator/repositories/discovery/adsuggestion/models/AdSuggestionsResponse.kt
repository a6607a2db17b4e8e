/*
 * Gson model for the discovery reply; ads stays null when the key is missing.
 */
package fr.ixvator.repositories.discovery.adsuggestion.models

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.search.models.response.ApiAd

data class AdSuggestionsResponse(
    @SerializedName("ads")
    val ads: List<ApiAd>?
)
