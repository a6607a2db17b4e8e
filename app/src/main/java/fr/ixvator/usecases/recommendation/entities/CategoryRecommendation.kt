/*
 * Holds one recommended item's id, label and its list of ads.
 */
package fr.ixvator.usecases.recommendation.entities

import fr.ixvator.core.ad.Ad

data class CategoryRecommendation(
    val itemId: String,
    val label: String,
    val ads: List<Ad>,
)
