/*
 * Builds explicit intents for the booking host approval and refusal activities. Both methods
 * attach the same four extras under identical keys, so each screen finds its arguments the same
 * way. Only the target activity differs between them.
 */
package lorlanix

import android.content.Context
import android.content.Intent
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity
import app.booking.acceptance.BookingEventSource

/**
 * Builds the intents opening the booking host approval and refusal screens.
 */
class LorlaNixNavigator {

    /**
     * adId and tripperUserId are put even when null, so the extra is present and holds a null
     * value.
     */
    fun createApprovalIntent(
        context: Context,
        origin: BookingEventSource,
        bookingId: String,
        adId: String?,
        tripperUserId: String?
    ): Intent = Intent(context, BookingHostApprovalActivity::class.java).apply {
        putExtra("booking_host_management_origin_arg", origin)
        putExtra("booking_host_management_booking_id_arg", bookingId)
        putExtra("booking_host_management_ad_id_arg", adId)
        putExtra("booking_host_management_tripper_id_arg", tripperUserId)
    }

    /**
     * Mirrors createApprovalIntent except that it targets the refusal activity. A key renamed in
     * one method must also be renamed in the other and in the screen that reads it.
     */
    fun createRefusalIntent(
        context: Context,
        origin: BookingEventSource,
        bookingId: String,
        adId: String?,
        tripperUserId: String?
    ): Intent = Intent(context, BookingHostRefusalActivity::class.java).apply {
        putExtra("booking_host_management_origin_arg", origin)
        putExtra("booking_host_management_booking_id_arg", bookingId)
        putExtra("booking_host_management_ad_id_arg", adId)
        putExtra("booking_host_management_tripper_id_arg", tripperUserId)
    }
}
