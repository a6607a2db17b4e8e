/*
 * Flat record of search counts, page position and ad ids, where only pivot can change after
 * construction.
 */
package fr.ixvator.usecases.searchusecase

internal data class LoggableSearchResults(
    val totalNumberOfAds: Int,
    val numberOfMatchingAds: Int,
    val numberOfCompanyAds: Int,
    val numberOfPrivateAds: Int,
    val numberOfShippableAds: Int,
    val numberOfPages: Int,
    var pivot: String?,
    val currentPage: Int,
    val adIds: List<String>
)
