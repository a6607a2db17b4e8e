/*
 * Decides whether to show the map search banner.
 */
package fr.ixvator.usecases.mapsearch

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class MapSearchBannerUseCase @Inject constructor(
    private val isGoogleMapsAvailable: IsGoogleMapsAvailableUseCase
) {
    /**
     * All four conditions must hold, checked left to right with short-circuiting: Maps available,
     * at most one location, at least one result, holiday-rentals category. For example, two
     * locations give false whatever the results.
     */
    public fun show(searchRequestModel: SearchRequestModel, searchResults: Collection<Ad>): Boolean {
        return isGoogleMapsAvailable()
            && hasAtMostOneLocation(searchRequestModel.locations)
            && hasAtLeastOneResult(searchResults)
            && isInAllowedCategoryIds(searchRequestModel.getCategoryId())
    }
}
