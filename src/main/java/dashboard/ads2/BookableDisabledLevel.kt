package dashboard.ads2

import app.ui.compose15.HolidayRentalPricingBase

/**
 * Statistics for an ad relative to the holidays section - When booking is disabled.
 *
 * @property bookingRequestCount the number of request for the ad
 * @property approvalRatePercent the approval rate as percent value
 */
internal data class BookableDisabledLevel(
  override val bookingRequestCount: Int,
  override val approvalRatePercent: Int?
) : HolidayRentalPricingBase() {
  /**
   * This is the only level that reports booking as disabled, while the request count and approval
   * rate are still kept.
   */
  override val isEnabled = false

  override fun toString(): String {
    // Label is BookableDisabled, and a missing approval rate prints as null.
    return "BookableDisabled(bookingRequestCount=$bookingRequestCount, approvalRatePercent=$approvalRatePercent)"
  }
}
