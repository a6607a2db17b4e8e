/*
 * Declares the holidays host checks on ad parameters: the listing-card badge, the advisable-host
 * flag and whether the acceptance rate may be displayed.
 */
package fr.ixvator.usecases.holidayshostusers

import fr.ixvator.core.ad.AdParams

interface HolidaysHostAcceptanceRateUseCase {

    fun getListingCardBadge(adParams: AdParams): HolidaysListingCardBadge

    fun isAdvisableHost(adParams: AdParams): Boolean

    fun isHostAcceptanceRateAllowedToBeDisplayed(adParams: AdParams): Boolean
}
