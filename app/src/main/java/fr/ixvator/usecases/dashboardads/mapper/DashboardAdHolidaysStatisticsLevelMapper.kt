package fr.ixvator.usecases.dashboardads.mapper

import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.usecases.dashboardads.model.DashboardAdHolidaysStatisticsLevel

/**
 * Maps an ad to [DashboardAdHolidaysStatisticsLevel].
 *
 * @param adParams The ad parameters.
 * @param isHostKyc Whether the host is KYC.
 * @return The holidays statistics level, or null if the host is not KYC.
 */
fun getHolidaysStatisticsLevel(adParams: AdParams?, isHostKyc: Boolean?): DashboardAdHolidaysStatisticsLevel? {
    // Holidays statistics are only available for KYC hosts.
    if (isHostKyc != true) {
        return null
    }

    // Unknown or missing level values fall back to LevelNone, so the when below always has a
    // branch to take.
    val acceptanceRateLevel = adParams?.acceptanceRateLevel?.let {
        HolidaysAttributes.AcceptanceRateLevel.getFromValue(it)
    } ?: HolidaysAttributes.AcceptanceRateLevel.LevelNone

    // A missing count is shown as zero requests rather than hiding the statistics.
    val bookingRequestCount = adParams?.bookingRequestCount ?: 0

    // The percent is kept only when it lies in 0..100 and a real level exists; 120 or -5 yields
    // null, as does LevelNone.
    val acceptanceRateValue = adParams?.acceptanceRatePercent?.toInt()
        ?.takeIf { it in 0..100 }
        ?.takeIf { acceptanceRateLevel != HolidaysAttributes.AcceptanceRateLevel.LevelNone }

    // Only an explicit true counts as bookable; null params or a null flag go to BookableDisabled.
    return if (adParams?.isBookable == true) {
        // Availability is enabled (aka bookable=true on the ad).
        when (acceptanceRateLevel) {
            HolidaysAttributes.AcceptanceRateLevel.LevelNone -> DashboardAdHolidaysStatisticsLevel.LevelNone(bookingRequestCount)
            HolidaysAttributes.AcceptanceRateLevel.LevelLow -> DashboardAdHolidaysStatisticsLevel.LevelLow(bookingRequestCount, acceptanceRateValue)
            HolidaysAttributes.AcceptanceRateLevel.LevelMedium -> DashboardAdHolidaysStatisticsLevel.LevelMedium(bookingRequestCount, acceptanceRateValue)
            HolidaysAttributes.AcceptanceRateLevel.LevelHigh -> DashboardAdHolidaysStatisticsLevel.LevelHigh(bookingRequestCount, acceptanceRateValue)
            // Insufficient levels carry neither the count nor the rate.
            HolidaysAttributes.AcceptanceRateLevel.LevelInsufficientRefused -> DashboardAdHolidaysStatisticsLevel.LevelInsufficientRefused
            HolidaysAttributes.AcceptanceRateLevel.LevelInsufficientAccepted -> DashboardAdHolidaysStatisticsLevel.LevelInsufficientAccepted
        }
    } else {
        // Availability is disabled (aka bookable=false on the ad) or there are no ad parameters.
        DashboardAdHolidaysStatisticsLevel.BookableDisabled(bookingRequestCount, acceptanceRateValue)
    }
}
