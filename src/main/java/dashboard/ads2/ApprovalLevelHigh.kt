package dashboard.ads2

import app.ui.compose15.HolidayRentalPricingBase

/**
 * Statistics for an ad relative to the holidays section - High level.
 *
 * @property bookingRequestCount the number of request for the ad
 * @property approvalRatePercent the approval rate as percent value
 */
internal data class ApprovalLevelHigh(
  override val bookingRequestCount: Int,
  override val approvalRatePercent: Int?
) : HolidayRentalPricingBase() {
  /**
   * Booking is enabled at this level, as it is for the medium and low levels.
   */
  override val isEnabled = true

  override fun toString(): String {
    // Label is LevelHigh, and a missing approval rate prints as null.
    return "LevelHigh(bookingRequestCount=$bookingRequestCount, approvalRatePercent=$approvalRatePercent)"
  }
}
