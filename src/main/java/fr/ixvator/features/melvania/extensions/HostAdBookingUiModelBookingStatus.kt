/*
 * Maps a booking status to the coloured tags shown for it: a countdown tag while waiting, a phase
 * tag plus an optional traveller or deposit tag once approved, and none when cancelled. Each
 * helper returns one BookingTagInfo or null, and defineTagsInfo gathers them per status and drops
 * the nulls.
 */
package fr.ixvator.features.melvania.extensions

import com.fenlelia.spark.components.tags.TagIntent
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.BookingTagInfo
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import java.time.Duration

/**
 * The phase tag is always first and the optional second tag after it; filterNotNull removes an
 * absent traveller-coming-soon or deposit tag.
 */
fun HostAdBookingUiModel.BookingStatus.defineTagsInfo() = when (this) {
    is HostAdBookingUiModel.BookingStatus.Waiting -> listOf(
        defineWaitingTagInfo(remainingDelayToApprove)
    )

    is HostAdBookingUiModel.BookingStatus.Approved.ForthComing -> listOf(
        defineForthComingTagInfo(),
        defineTravellerComingSoonTagInfo(isTravellerComingSoon)
    )

    is HostAdBookingUiModel.BookingStatus.Approved.InProgress -> listOf(
        defineInProgressTagInfo(),
        defineDepositTagInfo(depositStatus)
    )

    is HostAdBookingUiModel.BookingStatus.Approved.Finished -> listOf(
        defineFinishedTagInfo(),
        defineDepositTagInfo(depositStatus)
    )

    is HostAdBookingUiModel.BookingStatus.Cancelled -> emptyList()
}.filterNotNull()

private fun defineWaitingTagInfo(duration: Duration): BookingTagInfo {
    // toHours truncates, so 47 minutes gives 0 hours and 1 h 59 min gives 1.
    val hours = duration.toHours().toInt()
    // Urgency grows as the delay shrinks: 49 hours or more is Neutral, 25 to 48 is Alert, 1 to 24
    // is Danger, and anything below one hour, including a negative duration, uses the fixed
    // below-one-hour text with Danger. The hour count is both the plural quantity and the
    // displayed number, e.g. 30 hours gives the Alert tag for 30.
    val (textResource, intent) = when {
        hours >= 49 -> TextResource.fromPluralId(
            R.plurals.holidays_host_booking_management_booking_remaining_delay_1_or_more,
            hours,
            hours
        ) to TagIntent.Neutral

        hours in 25..48 -> TextResource.fromPluralId(
            R.plurals.holidays_host_booking_management_booking_remaining_delay_1_or_more,
            hours,
            hours
        ) to TagIntent.Alert

        hours in 1..24 -> TextResource.fromPluralId(
            R.plurals.holidays_host_booking_management_booking_remaining_delay_1_or_more,
            hours,
            hours
        ) to TagIntent.Danger

        else -> TextResource.fromStringId(R.string.holidays_host_booking_management_booking_remaining_delay_below_1) to TagIntent.Danger
    }
    return BookingTagInfo(
        text = textResource,
        tagIntent = intent,
    )
}

private fun defineForthComingTagInfo() = BookingTagInfo(
    text = TextResource.fromStringId(R.string.holidays_host_booking_management_booking_forthcoming),
    tagIntent = TagIntent.Alert,
)

private fun defineInProgressTagInfo() = BookingTagInfo(
    text = TextResource.fromStringId(R.string.holidays_host_booking_management_booking_in_progress),
    tagIntent = TagIntent.Success,
)

private fun defineFinishedTagInfo() = BookingTagInfo(
    text = TextResource.fromStringId(R.string.holidays_host_booking_management_booking_finished),
    tagIntent = TagIntent.Neutral,
)

private fun defineTravellerComingSoonTagInfo(isTravellerComingSoon: Boolean) =
    if (isTravellerComingSoon) {
        BookingTagInfo(
            text = TextResource.fromStringId(R.string.holidays_host_booking_management_booking_traveller_coming_soon),
            tagIntent = TagIntent.Alert,
        )
    } else null

/**
 * Both payout states give a Success tag with their own text; NONE returns null so no deposit tag
 * is shown.
 */
private fun defineDepositTagInfo(depositStatus: HostAdBookingUiModel.BookingStatus.DepositStatus) =
    when (depositStatus) {
        HostAdBookingUiModel.BookingStatus.DepositStatus.PAYED_OUT -> BookingTagInfo(
            text = TextResource.fromStringId(R.string.holidays_host_booking_management_booking_deposit_payed_out),
            tagIntent = TagIntent.Success,
        )

        HostAdBookingUiModel.BookingStatus.DepositStatus.WAITING_PAYOUT -> BookingTagInfo(
            text = TextResource.fromStringId(R.string.holidays_host_booking_management_booking_deposit_waiting_payout),
            tagIntent = TagIntent.Success,
        )

        HostAdBookingUiModel.BookingStatus.DepositStatus.NONE -> null
    }
