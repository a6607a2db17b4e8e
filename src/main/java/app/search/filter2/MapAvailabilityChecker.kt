/*
 * Decides if map search is offered: Google Maps must be available, and the search's category must
 * fall under holiday rentals, or also real estate when the flag is on.
 */
package app.search.filter2

import maps.IsGoogleMapsAvailable
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel

class MapAvailabilityChecker(
    private val isGoogleMapsAvailable: IsGoogleMapsAvailable
) {
    fun isMapSearchAllowed(searchRequestModel: SearchRequestModel, isRealEstateHolidayForMapEnable: Boolean): Boolean {
        val categoryId = searchRequestModel.categoryId
        // Availability is tested first, so category checks run only when maps are available; e.g.
        // flag false with a real-estate category returns false.
        return isGoogleMapsAvailable.isAvailable() &&
                (if (isRealEstateHolidayForMapEnable) {
                    CategoryId.HolidayRentals.contains(categoryId) ||
                        CategoryId.RealEstate.contains(categoryId)
                } else {
                    CategoryId.HolidayRentals.contains(categoryId)
                })
    }
}
