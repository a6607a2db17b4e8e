/*
 * Models the discovery recommendation state as error, loading or a loaded result.
 */
package fr.ixvator.usecases.recommendation.entities

sealed class DiscoveryRecommendation {

    object Error : DiscoveryRecommendation()

    object Loading : DiscoveryRecommendation()

    /**
     * Carries the referrer and transaction ids along with the category recommendations.
     */
    data class Success(
        val referrerType: String,
        val referrerId: String,
        val transactionId: String,
        val categoryRecommendations: List<CategoryRecommendation>,
    ) : DiscoveryRecommendation()
}
