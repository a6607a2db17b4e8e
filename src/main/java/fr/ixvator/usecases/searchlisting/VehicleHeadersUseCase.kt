package fr.ixvator.usecases.searchlisting

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker
import fr.ixvator.search.Headers
import javax.inject.Inject
import javax.inject.Provider

/**
 * Manages the [Headers] for Vehicle use cases.
 * It handles when and where to display the banner.
 */
class VehicleHeadersUseCase @Inject constructor(
    private val synoZoTracker: SynoZoTracker,
    @UserIsPart
    private val isUserPart: Provider<Boolean>,
    @IsUserLoggedIn
    private val isUserLoggedIn: Provider<Boolean>
) {

    operator fun invoke(searchRequestModel: SearchRequestModel): List<Headers> {
        // Logged-out users never get a header, whatever the search.
        return if (isUserLoggedIn.get()) {
            // The banner is only shown to private users searching car offers
            if (isUserPart.get() &&
                searchRequestModel.categoryId == CategoryId.Vehicles.Cars.toString() &&
                searchRequestModel.adType == OldAdType.OFFER
            ) {
                // Tracking happens on every invocation that returns the banner, so repeated calls
                // for the same search track it again.
                synoZoTracker.trackBannerDisplayed("banner_ad_search")
                listOf(Headers.SynoZo)
            } else {
                // Logged-in professional users, other categories and non-offer ad types get no
                // header.
                emptyList()
            }
        } else {
            emptyList()
        }
    }
}
