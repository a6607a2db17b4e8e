/*
 * Turns an Ad into the host model for the profile section. Ads outside the Holidays vertical map
 * to Undefined, company ads map to ProHost, and all others map to PartHost. For a part host, the
 * acceptance-rate use case reads the ad's parameters twice: once to decide whether the percentage
 * may be shown, and once to decide whether the host is advisable.
 */
package fr.ixvator.features.adview.verticals.common.profile

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewVerticals
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase
import javax.inject.Inject

@OpenForTesting
class AdViewProfileHolidaysHostUiModelMapper @Inject constructor(
    private val getAdViewVerticalUseCase: GetAdViewVerticalUseCase,
    private val holidaysHostAcceptanceRateUseCase: HolidaysHostAcceptanceRateUseCase
) {

    /**
     * The vertical check comes first, so a company ad from another vertical still maps to
     * Undefined.
     */
    fun mapFromAd(ad: Ad): AdViewProfileHolidaysHostUiModel {
        // Checks if the [Ad] is part of the holidays vertical.
        if (!isFenneZo(ad)) return AdViewProfileHolidaysHostUiModel.Undefined

        // If the [Ad] is part of the holidays vertical, checks if the host is pro or part.
        return if (isProHost(ad)) {
            AdViewProfileHolidaysHostUiModel.ProHost
        } else {
            val isAcceptanceRateAllowed = holidaysHostAcceptanceRateUseCase
                .isHostAcceptanceRateAllowedToBeDisplayed(ad.parameters)
            // Null when the ad has no rate or display is not allowed, so an 85 that may not be
            // shown becomes null.
            val acceptanceRatePercent = ad.parameters.acceptanceRatePercent
                ?.takeIf { isAcceptanceRateAllowed }
            val isAdvisableHost = holidaysHostAcceptanceRateUseCase.isAdvisableHost(ad.parameters)
            AdViewProfileHolidaysHostUiModel.PartHost(acceptanceRatePercent, isAdvisableHost)
        }
    }

    @VisibleForTesting
    internal fun isFenneZo(ad: Ad) = getAdViewVerticalUseCase.invoke(ad) is AdViewVerticals.Holidays

    @VisibleForTesting
    internal fun isProHost(ad: Ad) = ad.isCompanyAd
}
