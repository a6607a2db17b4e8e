/*
 * Helpers that map search-response ads to app ad objects, collect the ad lists of widgets of one
 * type, and clear the featured flag on ads.
 */
package ads.widgets

import app.ad.ApiAdMapper
import fr.ixvator.core.ad.WidgetAdType
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import fr.ixvator.repositories.commonmodels.search.response.ApiWidgetAd

fun mapApiAds(
    apiElements: List<ApiAd>,
    apiAdMapper: ApiAdMapper,
): ArrayList<Any> = apiElements
    .mapTo(arrayListOf<Any>()) { apiAd ->
        apiAdMapper.toAd(apiAd)
    }

/**
 * Returns one list per widget whose type equals widgetAdType.value, using an empty list when a
 * widget's ads are null.
 */
fun filterWidgetApiAds(apiElements: ArrayList<ApiWidgetAd>, widgetAdType: WidgetAdType) =
    apiElements
        .filter { it.type == widgetAdType.value }.map {
            it.apiAds.orEmpty()
        }
        .toCollection(arrayListOf())

fun List<ApiAd>.clearFeatured() {
    forEach { it.featured = false }
}
