package dashboard.ads2

import app.ui.compose15.HolidayRentalPricingBase

/**
 * Statistics for an ad relative to the holidays section.
 *
 * @property holidaysStatisticsLevel the statistics for the ad relative to the request count and approval rate
 */
internal data class HolidaysStatistics(
  val holidaysStatisticsLevel: HolidayRentalPricingBase?
) : DashboardAdFeature {
  override fun toString(): String {
    // Label is Holidays, and a missing level prints as null rather than being omitted.
    return "Holidays(holidaysStatisticsLevel=$holidaysStatisticsLevel)"
  }
}
