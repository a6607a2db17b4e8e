/*
 * Declares two parcelable recommendation deep-link destinations, each also a DeepLink through this
 * interface.
 */
package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

interface RecommendationDeepLinks : DeepLink {
    @Parcelize
    data class DiscoveryListing(
        val categoryId: String?,
        val tagInfo: String?
    ) : RecommendationDeepLinks

    /**
     * Every field is nullable, so code reading this link must handle missing values.
     */
    @Parcelize
    data class SelviRio(
        val listId: String?,
        val adTitle: String?,
        val categoryId: String?,
        val urlImage: String?,
        val tagInfo: String?
    ) : RecommendationDeepLinks
}
