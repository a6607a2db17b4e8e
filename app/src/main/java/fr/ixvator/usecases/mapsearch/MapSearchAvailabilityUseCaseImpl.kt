/*
 * Decides whether map search is offered. The no-argument invoke checks only that Google Maps is
 * available. Each other overload adds a holiday-rentals category check, and the CategoryId and
 * SearchRequestModel overloads reach it through the String? overload.
 */
package fr.ixvator.usecases.mapsearch

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase

import javax.inject.Inject

class MapSearchAvailabilityUseCaseImpl @Inject constructor(
    private val isGoogleMapsAvailable: IsGoogleMapsAvailableUseCase
) : MapSearchAvailabilityUseCase {

    override fun invoke(): Boolean {
        return isGoogleMapsAvailable()
    }

    override fun invoke(categoryId: String?): Boolean {
        // `&&` short-circuits, so the category is only checked when Maps is available.
        return invoke() && CategoryId.HolidayRentals.contains(categoryId)
    }

    override fun invoke(categoryId: CategoryId): Boolean {
        return invoke() && invoke(categoryId.toString())
    }

    override fun invoke(searchRequestModel: SearchRequestModel): Boolean {
        return invoke() && invoke(searchRequestModel.getCategoryId())
    }
}
