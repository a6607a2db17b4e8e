/*
 * Opens the booking approval or refusal screen through LorlaNixNavigator and turns its result into
 * an outcome object. The mode fixed at construction decides both the input type createIntent
 * expects and the result types parseResult returns, so one instance serves only one of the two
 * flows. parseResult returns an empty object unless the screen came back with RESULT_OK and a
 * booking id. When both are present, it also reads the optional acceptance rate extras.
 */
package lorlanix

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.booking.acceptance.AcceptanceSuccess
import app.booking.acceptance.AcceptanceSuccessStatus
import app.booking.acceptance.ApprovalInput
import app.booking.acceptance.BookingHostApprovalEmpty
import app.booking.acceptance.BookingHostRefusalEmpty
import app.booking.acceptance.RefusalInput
import ad.metadata.ExpertiseLevel

/**
 * Contract opening the booking approval screen (mode 0) or the booking refusal screen (any other mode).
 * Returns an [AcceptanceSuccess] / [AcceptanceSuccessStatus] when a booking id came back with an OK result,
 * otherwise [BookingHostApprovalEmpty] / [BookingHostRefusalEmpty].
 */
class LorlaNixResultContract(
    private val navigator: LorlaNixNavigator,
    private val mode: Int,
) : ActivityResultContract<Any, Any>() {

    // region overrides
    override fun createIntent(context: Context, input: Any): Intent {
        return when (mode) {
            0 -> {
                // Mode 0 requires an ApprovalInput, and any other input type makes this cast throw
                // ClassCastException.
                val approvalInput = input as ApprovalInput
                navigator.createApprovalIntent(
                    context,
                    approvalInput.origin,
                    approvalInput.bookingId,
                    approvalInput.adId,
                    approvalInput.tripperUserId
                )
            }

            else -> {
                // Every non-zero mode is treated as refusal and needs a RefusalInput, otherwise
                // the cast throws.
                val refusalInput = input as RefusalInput
                navigator.createRefusalIntent(
                    context,
                    refusalInput.origin,
                    refusalInput.bookingId,
                    refusalInput.adId,
                    refusalInput.tripperUserId
                )
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        // The booking id is kept only on RESULT_OK, so a canceled result that carries an id still
        // yields null.
        val bookingId = intent?.getStringExtra("booking_host_management_result_booking_id_arg")
            ?.takeIf { resultCode == Activity.RESULT_OK }
        // A null intent or an unusable id returns the empty object that matches the current mode.
        if (intent == null || bookingId == null) {
            return when (mode) {
                0 -> BookingHostApprovalEmpty
                else -> BookingHostRefusalEmpty
            }
        }

        // as? yields null when the extra is missing or is not an ExpertiseLevel.
        val acceptanceRateLevel = intent.getSerializableExtra(
            "booking_host_management_result_acceptance_rate_level_arg"
        ) as? ExpertiseLevel
        // -1 stands for a missing percent and becomes null, so a stored -1 is read as absent as
        // well.
        val acceptanceRatePercent = intent.getIntExtra(
            "booking_host_management_result_acceptance_rate_percent_arg",
            -1
        )
            .takeIf { it != -1 }

        // Both success types get the same three values in the same order, and only the type
        // depends on mode.
        return when (mode) {
            0 -> AcceptanceSuccess(
                acceptanceRatePercent,
                bookingId,
                acceptanceRateLevel
            )

            else -> AcceptanceSuccessStatus(
                acceptanceRatePercent,
                bookingId,
                acceptanceRateLevel
            )
        }
    }
    // endregion
}
