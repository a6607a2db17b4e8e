package fr.ixvator.usecases.locasunShortStays

import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase
import javax.inject.Inject

/**
 * A use case for checking if an ad is a Locasun short stays ad.
 */
class LocasunShortStaysUseCase @Inject constructor(
    private val vacationPartnersUseCase: VacationPartnersUseCase
) {

    /**
     * Checks if the specified ad is a Locasun short stays ad.
     *
     * @param ad The ad to check.
     * @return `true` if the ad is a Locasun short stays ad; otherwise, `false`.
     */
    fun isLocasunShortStaysAd(ad: Ad): Boolean {
        // The store check runs only when the ad has short stays; both must be true for a Locasun
        // short stays ad.
        return ad.parameters.hasShortStays && vacationPartnersUseCase.isLocasun(ad.storeId)
    }
}
