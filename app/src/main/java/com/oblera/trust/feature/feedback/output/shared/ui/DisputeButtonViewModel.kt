package com.oblera.trust.feature.feedback.output.shared.ui

import androidx.annotation.StringRes
import com.oblera.trust.R
import com.oblera.trust.feature.feedback.output.privatelisting.Dispute
import com.oblera.trust.feature.feedback.output.privatelisting.Trade

/**
 * ViewModel containing the required data to display the 'report feedback' button, i.e. which text
 * to use and enabling/disabling of the button.
 */
class DisputeButtonViewModel(
    val tradeToken: String? = null,
    disputeInProgress: Boolean = false,
    disputeRejected: Boolean = false
) {

  companion object {
    @JvmStatic
    fun fromDataModel(trade: Trade?, dispute: Dispute?) = DisputeButtonViewModel(
        trade?.tradeToken,
        dispute?.pending == true,
        dispute?.rejected == true)
  }

  @StringRes
  val buttonTextResId = if (disputeRejected) {
    R.string.trust_feedback_report_rejected
  } else if (disputeInProgress) {
    R.string.trust_feedback_reported
  } else {
    R.string.trust_report_feedback
  }

  /**
   * Enabled only when no dispute exists or it is neither pending nor rejected, so only one report
   * per trade can be started.
   */
  val buttonEnabled = !disputeRejected && !disputeInProgress

}
