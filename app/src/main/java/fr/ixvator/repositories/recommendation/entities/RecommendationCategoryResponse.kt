/*
 * Decodes one recommendation category with kotlinx.serialization: a label, referrer fields and its
 * ads.
 */
package fr.ixvator.repositories.recommendation.entities

import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys widget_display_id, referer_type and items fill referrerId, referrerType and ads, whose
 * entries may be null.
 */
@Serializable
data class RecommendationCategoryResponse(
    @SerialName("widget_display_id")
    val referrerId: String? = null,

    @SerialName("referer_type")
    val referrerType: String? = null,

    val label: String? = null,

    @SerialName("items")
    val ads: List<ApiAd?>? = null,
)
