/*
 * Builds the explicit intents that open the booking host refusal and approval activities, and owns
 * the extra keys shared with the result contracts. Both builders take the same arguments and store
 * them under the same four input keys. The two intents therefore have the same shape and differ
 * only in their target class. The three RESULT_ keys are never written here; they name the extras
 * that both contracts' parseResult reads back from a returned intent. The class holds no state and
 * has an empty injected constructor.
 */
package fr.ixvator.features.lorlanix.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.lorlanix.LorlaNixNavigator
import fr.ixvator.features.lorlanix.LorlaNixOrigin
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity
import javax.inject.Inject

class LorlaNixNavigatorImpl @Inject constructor() : LorlaNixNavigator {

    override fun getBookingHostRefusalActivityNewIntent(
        context: Context,
        origin: LorlaNixOrigin,
        bookingId: String,
        adId: String?,
        tripperUserId: String?,
    ): Intent =
        Intent(context, BookingHostRefusalActivity::class.java).apply {
            // The origin is stored as an extra, so LorlaNixOrigin must be a type
            // putExtra accepts, such as Serializable or Parcelable.
            putExtra(BOOKING_HOST_MANAGEMENT_ORIGIN_ARG, origin)
            putExtra(BOOKING_HOST_MANAGEMENT_BOOKING_ID_ARG, bookingId)
            // adId and tripperUserId may be null. A null is still stored under its key, and
            // getStringExtra returns null for it, just as for an absent key.
            putExtra(BOOKING_HOST_MANAGEMENT_AD_ID_ARG, adId)
            putExtra(BOOKING_HOST_MANAGEMENT_TRIPPER_ID_ARG, tripperUserId)
        }

    override fun getBookingHostApprovalActivityNewIntent(
        context: Context,
        origin: LorlaNixOrigin,
        bookingId: String,
        adId: String?,
        tripperUserId: String?,
    ): Intent =
        Intent(context, BookingHostApprovalActivity::class.java).apply {
            // Same keys and order as the refusal intent; when adding an extra, keep the two
            // builders in step.
            putExtra(BOOKING_HOST_MANAGEMENT_ORIGIN_ARG, origin)
            putExtra(BOOKING_HOST_MANAGEMENT_BOOKING_ID_ARG, bookingId)
            putExtra(BOOKING_HOST_MANAGEMENT_AD_ID_ARG, adId)
            putExtra(BOOKING_HOST_MANAGEMENT_TRIPPER_ID_ARG, tripperUserId)
        }

    /**
     * internal makes these keys visible across the module, which is how both result contracts
     * import them; renaming a result key string changes what parseResult looks for.
     */
    internal companion object {
        const val BOOKING_HOST_MANAGEMENT_ORIGIN_ARG = "booking_host_management_origin_arg"
        const val BOOKING_HOST_MANAGEMENT_BOOKING_ID_ARG = "booking_host_management_booking_id_arg"
        const val BOOKING_HOST_MANAGEMENT_AD_ID_ARG = "booking_host_management_ad_id_arg"
        const val BOOKING_HOST_MANAGEMENT_TRIPPER_ID_ARG = "booking_host_management_tripper_id_arg"
        const val BOOKING_HOST_MANAGEMENT_RESULT_BOOKING_ID_ARG = "booking_host_management_result_booking_id_arg"
        const val BOOKING_HOST_MANAGEMENT_RESULT_ACCEPTANCE_RATE_LEVEL_ARG =
            "booking_host_management_result_acceptance_rate_level_arg"
        const val BOOKING_HOST_MANAGEMENT_RESULT_ACCEPTANCE_RATE_PERCENT_ARG =
            "booking_host_management_result_acceptance_rate_percent_arg"
    }
}
