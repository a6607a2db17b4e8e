/*
 * Loads recommended sellers for an item from the API and converts each entry into a SellerItem.
 */
package app.recommendation.sellers

import app.account.serialization.RecommendationApi
import recommendations.SellerItem

internal class SellerRecommendationRepository(
    private val api: RecommendationApi,
) {

    suspend fun fetchRecommendedSellers(item: String): Result<List<SellerItem>> =
        api.getRecoSellers(item).map { response ->
            response.sellers.orEmpty().map {
                // A null id, pseudo, isPro, ratingCount or adsTotal makes requireNotNull throw. A
                // missing rating falls back to 0f. Thumbnails drop nulls and then keep the first
                // four, so six ads with one missing thumbnail give four.
                SellerItem(
                    id = requireNotNull(it.id),
                    pseudo = requireNotNull(it.pseudo),
                    isPro = requireNotNull(it.isPro),
                    profilePicture = it.profilePicture,
                    rating = it.rating ?: 0f,
                    ratingCount = requireNotNull(it.ratingCount),
                    adsThumbnail = it.adsInfo?.mapNotNull { info ->
                        info.thumbnail
                    }?.take(4).orEmpty(),
                    numberOfAds = requireNotNull(it.adsTotal),
                )
            }
        }
}
