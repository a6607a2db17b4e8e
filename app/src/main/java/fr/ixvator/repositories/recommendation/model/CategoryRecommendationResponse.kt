/*
 * Gson model for a category recommendation, holding an item id, a label and a list of ApiAd, each
 * nullable when absent from the JSON.
 */
package fr.ixvator.repositories.recommendation.model

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.commonmodels.search.response.ApiAd

data class CategoryRecommendationResponse(
    @SerializedName("item_id")
    val itemId: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("ads")
    val ads: List<ApiAd>?
)
