package dashboard.ads2

import app.ui.compose15.HolidayRentalPricingBase

/**
 * Statistics for an ad relative to the holidays section - Medium level.
 *
 * @property bookingRequestCount the number of request for the ad
 * @property approvalRatePercent the approval rate as percent value
 */
internal data class ApprovalLevelMedium(
  override val bookingRequestCount: Int,
  override val approvalRatePercent: Int?
) : HolidayRentalPricingBase() {
  /**
   * Booking is enabled at this level, as it is for the low and high levels.
   */
  override val isEnabled = true

  override fun toString(): String {
    // Label is LevelMedium, and a missing approval rate prints as null.
    return "LevelMedium(bookingRequestCount=$bookingRequestCount, approvalRatePercent=$approvalRatePercent)"
  }
}
