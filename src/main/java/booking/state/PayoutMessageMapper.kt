/*
 * Maps a payout status to the tag shown on a booking, or to null when there is nothing to show.
 */
package booking.state

import app.host.banner.BookingTagInfo
import app.tags.IntentTone
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.PayoutStatus

internal fun PayoutStatus.toPayoutMessage(): BookingTagInfo? {
    return when (this) {
        // Both payout states use the Success tone and differ only in their label text.
        PayoutStatus.PAYED_OUT -> {
            BookingTagInfo(
                label = StringIdTextResource(R.string.holidays_hostbookingsdashboard_payout_status_payout),
                intent = IntentTone.Success,
            )
        }
        PayoutStatus.WAITING_PAYOUT -> {
            BookingTagInfo(
                label = StringIdTextResource(R.string.holidays_hostbookingsdashboard_payout_status_waiting_payout),
                intent = IntentTone.Success,
            )
        }
        // NONE yields null, so no tag is built.
        PayoutStatus.NONE -> null
    }
}
