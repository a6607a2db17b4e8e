/*
 * Holds map search results as pages of ads, with a total ad count and an empty flag supplied by
 * the caller rather than computed from the pages; each ad pairs display data with flags that gate
 * price and rating.
 */
package fr.ixvator.features.mapsearch.model

import fr.ixvator.common.android.TextResource
import app.icons.GarvaFenModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

data class SearchResultsModel(
    val pages: List<Page>,
    val totalNumberOfAds: Int,
    val isEmpty: Boolean,
) {
    data class Page(
        val index: Int,
        val ads: List<Ad>
    )

    data class Ad(
        val id: String,
        val image: String?,
        val title: String?,
        val subtitle: TextResource,
        val bookable: Boolean,
        val price: DefaultBlockUIPriceModel,
        val showPrice: Boolean,
        val featured: Boolean,
        val urgent: Boolean,
        val bookmarked: Boolean,
        val rating: String?,
        val showRating: Boolean,
        val markerModel: GarvaFenModel
    )

    /**
     * True only when the first listed page has index 1, so pages are expected to be numbered from
     * 1; with no pages the null index never equals 1, giving false.
     */
    val isFirstResult: Boolean = pages.firstOrNull()?.index == 1
}
