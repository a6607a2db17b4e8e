/*
 * Carries a non-null referrer and CategoryRecommendationOld entries as a LayeredChartLayout.
 */
package recommendation

import app.ui.support.LayeredChartLayout

data class Success(
    val referrerType: String,
    val referrerId: String,
    val categoryRecommendationsOld: List<CategoryRecommendationOld>) :
    LayeredChartLayout()
