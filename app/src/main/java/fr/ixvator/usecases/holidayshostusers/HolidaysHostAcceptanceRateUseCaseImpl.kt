/*
 * Answers the three host checks for an ad's parameters, and each check gives its negative answer
 * first when holidays booking is disabled in the brand configuration. The badge reuses
 * isAdvisableHost, so changing that rule also changes the badge.
 */
package fr.ixvator.usecases.holidayshostusers

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel

import javax.inject.Inject

internal class HolidaysHostAcceptanceRateUseCaseImpl @Inject constructor(
    private val brandConfigurationDefaults: BrandConfigurationDefaults
) : HolidaysHostAcceptanceRateUseCase {

    override fun isAdvisableHost(adParams: AdParams): Boolean {
        return when {
            !brandConfigurationDefaults.isHolidaysBookingEnabled -> false
            !adParams.isBookable -> false
            // A null level, or one that getFromValue maps to anything other than LevelHigh, falls
            // through to false.
            adParams.acceptanceRateLevel?.let { AcceptanceRateLevel.getFromValue(it) } ==
                AcceptanceRateLevel.LevelHigh -> true

            else -> false
        }
    }

    @Suppress("ReturnCount")
    override fun getListingCardBadge(adParams: AdParams): HolidaysListingCardBadge = when {
        !brandConfigurationDefaults.isHolidaysBookingEnabled -> HolidaysListingCardBadge.None
        // This is tested before bookability because an advisable host is always bookable and would
        // otherwise get the Bookable badge.
        isAdvisableHost(adParams) -> HolidaysListingCardBadge.AdvisableHost
        adParams.isBookable -> HolidaysListingCardBadge.Bookable
        else -> HolidaysListingCardBadge.None
    }

    @Suppress("ReturnCount")
    override fun isHostAcceptanceRateAllowedToBeDisplayed(adParams: AdParams): Boolean {
        if (!brandConfigurationDefaults.isHolidaysBookingEnabled) {
            return false
        }
        val acceptanceRateLevel = adParams.acceptanceRateLevel?.let {
            AcceptanceRateLevel.getFromValue(it)
        }
        // Only the high, medium and low levels pass, and a null level or any other result hides
        // the rate.
        if (acceptanceRateLevel != AcceptanceRateLevel.LevelHigh &&
            acceptanceRateLevel != AcceptanceRateLevel.LevelMedium &&
            acceptanceRateLevel != AcceptanceRateLevel.LevelLow
        ) {
            return false
        }
        if (!adParams.isBookable) {
            return false
        }
        // The bounds are inclusive, so 0 and 100 pass while 101 or -1 returns false.
        return adParams.acceptanceRatePercent.takeIf { it in 0..100 } != null
    }
}
