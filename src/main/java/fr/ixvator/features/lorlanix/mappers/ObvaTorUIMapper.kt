/*
 * Turns a host's booking decision, with the acceptance rate before and after it, into the model
 * that decides whether the acceptance-rate feedback is shown and with what content.
 * generateObvaTorUI is the entry point: it rejects missing, out-of-range or contradictory input
 * with NotApplicable. It then calls the other generate helpers for tag, title, formatted rate,
 * colour and description, and packs the results into a FirstBookingAction or a
 * ClassicBookingAction. The tag, title and description helpers test the two Insufficient levels
 * first, then a move into or out of LevelHigh, and the booking direction last. They take non-null
 * current values and rely on the entry point's checks.
 */
package fr.ixvator.features.lorlanix.mappers

import com.fenlelia.libraries.logger.Logger
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel
import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel.LevelHigh
import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel.LevelInsufficientAccepted
import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel.LevelInsufficientRefused
import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel.LevelLow
import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel.LevelMedium
import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel.LevelNone
import fr.ixvator.features.lorlanix.R
import fr.ixvator.features.lorlanix.mappers.BookingAction.APPROVAL
import fr.ixvator.features.lorlanix.mappers.BookingAction.REFUSAL
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import fr.ixvator.features.lorlanix.models.ObvaTorUI.Applicable.ClassicBookingAction
import fr.ixvator.features.lorlanix.models.ObvaTorUI.Applicable.FirstBookingAction
import fr.ixvator.features.lorlanix.models.ObvaTorUI.RateColorType
import fr.ixvator.features.lorlanix.models.ObvaTorUI.TrackingTag
import java.text.NumberFormat

private const val TAG = "ObvaTorUiMapper"
/**
 * Both messages are only logged by generateObvaTorUI before it returns NotApplicable; nothing is
 * thrown.
 */
private const val ERROR_IN_RANGE_ACCEPTANCE_RATE = "Acceptance rate should be included in the range from 0 to 100."
private const val ERROR_CONSISTENCY = "Acceptance rate evolution should be consistent with booking action."

/**
 * Generate [ObvaTorUI] based on booking action and acceptance rates context.
 * The generated ObvaTorUI determines if the UI component should be displayed,
 * and the parameters to be displayed.
 *
 * @param bookingAction action done by the host
 * @param acceptanceRateLevel current acceptance rate level
 * @param acceptanceRatePercent current acceptance rate percent
 * @param previousAcceptanceRateLevel acceptance rate level before booking action
 * @param previousAcceptanceRatePercent acceptance rate percent before booking action
 *
 */
fun generateObvaTorUI(
    bookingAction: BookingAction,
    acceptanceRateLevel: AcceptanceRateLevel?,
    acceptanceRatePercent: Int?,
    previousAcceptanceRateLevel: AcceptanceRateLevel?,
    previousAcceptanceRatePercent: Int?
): ObvaTorUI {
    when {
        // Checked first because isConsistent below needs a non-null percent; 101 or -1 is logged
        // and gives NotApplicable.
        acceptanceRatePercent == null || acceptanceRatePercent !in 0..100 -> {
            Logger.e(
                TAG,
                ERROR_IN_RANGE_ACCEPTANCE_RATE
            )
            return ObvaTorUI.NotApplicable
        }

        // A missing or LevelNone level also gives NotApplicable, but silently, and it takes
        // precedence over the consistency check that would have logged.
        acceptanceRateLevel == null ||
            acceptanceRateLevel == LevelNone -> return ObvaTorUI.NotApplicable

        // A rate that moved against the action, such as falling after an APPROVAL, is logged and
        // yields NotApplicable.
        !bookingAction.isConsistent(
            acceptanceRatePercent,
            previousAcceptanceRatePercent
        ) -> {
            Logger.e(TAG, ERROR_CONSISTENCY)
            return ObvaTorUI.NotApplicable
        }
    }

    // Every failing branch above returns, so from here the percent and level are smart-cast to
    // non-null for the helpers.
    val trackingTag = generateTrackingTag(
        bookingAction = bookingAction,
        acceptanceRateLevel = acceptanceRateLevel,
        previousAcceptanceRateLevel = previousAcceptanceRateLevel
    )

    val titleText = generateTitleTextResource(
        bookingAction = bookingAction,
        acceptanceRateLevel = acceptanceRateLevel,
        acceptanceRatePercent = acceptanceRatePercent,
        previousAcceptanceRateLevel = previousAcceptanceRateLevel,
        previousAcceptanceRatePercent = previousAcceptanceRatePercent
    )

    val rateText = generateRateTextResource(acceptanceRatePercent)

    val rateTextColorType = generateRateTextColorType(acceptanceRateLevel)

    val descriptionText = generateDescriptionTextResource(
        acceptanceRateLevel = acceptanceRateLevel,
        previousAcceptanceRateLevel = previousAcceptanceRateLevel
    )

    // Only the two Insufficient levels produce FirstBookingAction, each with its own top image;
    // every other level gives ClassicBookingAction without an image argument.
    return when (acceptanceRateLevel) {
        LevelInsufficientAccepted -> FirstBookingAction(
            trackingTag = trackingTag,
            titleText = titleText,
            rateText = rateText,
            rateTextColorType = rateTextColorType,
            descriptionText = descriptionText,
            topImageRes = R.drawable.lorlanix_img_acceptance_rate_high
        )

        LevelInsufficientRefused -> FirstBookingAction(
            trackingTag = trackingTag,
            titleText = titleText,
            rateText = rateText,
            rateTextColorType = rateTextColorType,
            descriptionText = descriptionText,
            topImageRes = R.drawable.lorlanix_img_acceptance_rate_low
        )

        else -> ClassicBookingAction(
            trackingTag = trackingTag,
            titleText = titleText,
            rateText = rateText,
            rateTextColorType = rateTextColorType,
            descriptionText = descriptionText
        )
    }
}

/**
 * First match wins, so a level change outranks the action. APPROVAL from LevelMedium to LevelHigh
 * gives NewBadge, High to High gives Increase, and REFUSAL from High to LevelMedium gives
 * LostBadge. A null previous level counts as not High, so reaching High with no history is
 * NewBadge.
 */
fun generateTrackingTag(
    bookingAction: BookingAction,
    acceptanceRateLevel: AcceptanceRateLevel,
    previousAcceptanceRateLevel: AcceptanceRateLevel?
): TrackingTag {
    return when {
        acceptanceRateLevel == LevelInsufficientAccepted ->
            TrackingTag.FirstConfirmation

        acceptanceRateLevel == LevelInsufficientRefused ->
            TrackingTag.FirstConfirmation

        acceptanceRateLevel == LevelHigh && previousAcceptanceRateLevel != LevelHigh ->
            TrackingTag.NewBadge

        acceptanceRateLevel != LevelHigh && previousAcceptanceRateLevel == LevelHigh ->
            TrackingTag.LostBadge

        bookingAction == APPROVAL -> TrackingTag.Increase

        bookingAction == REFUSAL -> TrackingTag.Decrease

        else -> TrackingTag.None
    }
}

/**
 * A rate held at its limit (APPROVAL 100 after 100, REFUSAL 0 after 0) gets the stable title
 * instead of upgrade or downgrade, unless LevelHigh was just reached, because that check comes
 * first. Losing LevelHigh has no title of its own, so under REFUSAL it gets the downgrade title.
 */
fun generateTitleTextResource(
    bookingAction: BookingAction,
    acceptanceRateLevel: AcceptanceRateLevel,
    acceptanceRatePercent: Int,
    previousAcceptanceRateLevel: AcceptanceRateLevel?,
    previousAcceptanceRatePercent: Int?
): TextResource {
    val titleResourceId = when {
        acceptanceRateLevel == LevelInsufficientAccepted ->
            R.string.lorlanix_acceptance_rate_title_stable

        acceptanceRateLevel == LevelInsufficientRefused ->
            R.string.lorlanix_acceptance_rate_title_stable

        acceptanceRateLevel == LevelHigh && previousAcceptanceRateLevel != LevelHigh ->
            R.string.lorlanix_acceptance_rate_title_upgrade_advisable_host

        bookingAction == APPROVAL &&
            acceptanceRatePercent == 100 &&
            previousAcceptanceRatePercent != null &&
            previousAcceptanceRatePercent == 100 ->
            R.string.lorlanix_acceptance_rate_title_stable

        bookingAction == REFUSAL &&
            acceptanceRatePercent == 0 &&
            previousAcceptanceRatePercent != null &&
            previousAcceptanceRatePercent == 0 ->
            R.string.lorlanix_acceptance_rate_title_stable

        bookingAction == APPROVAL -> R.string.lorlanix_acceptance_rate_title_upgrade

        bookingAction == REFUSAL -> R.string.lorlanix_acceptance_rate_title_downgrade

        else -> R.string.lorlanix_acceptance_rate_title_stable
    }

    return TextResource.fromStringId(titleResourceId)
}

/**
 * Divides by 100.0 because the percent formatter multiplies by 100. For example, 87 becomes 0.87
 * and is printed in the default locale's style, such as 87% in US English, with no fraction digits
 * by default.
 */
fun generateRateTextResource(acceptanceRatePercent: Int): TextResource {
    return TextResource.fromString(
        NumberFormat
            .getPercentInstance()
            .format(acceptanceRatePercent / 100.0)
    )
}

/**
 * This when expression has no else, so it must cover every AcceptanceRateLevel, and a new level
 * will not compile until it gets a colour here. LevelNone never arrives from generateObvaTorUI,
 * which rejects it earlier.
 */
fun generateRateTextColorType(
    acceptanceRateLevel: AcceptanceRateLevel,
): RateColorType {
    return when (acceptanceRateLevel) {
        LevelInsufficientAccepted -> RateColorType.GOOD
        LevelInsufficientRefused -> RateColorType.BAD
        LevelHigh -> RateColorType.GOOD
        LevelMedium -> RateColorType.NORMAL
        LevelLow -> RateColorType.BAD
        LevelNone -> RateColorType.NORMAL
    }
}

/**
 * Only first bookings and the loss of LevelHigh get a description. Every other case, including
 * newly reaching LevelHigh, returns TextResource.none().
 */
fun generateDescriptionTextResource(
    acceptanceRateLevel: AcceptanceRateLevel,
    previousAcceptanceRateLevel: AcceptanceRateLevel?,
): TextResource {
    return when {
        acceptanceRateLevel == LevelInsufficientAccepted ->
            TextResource.fromStringId(
                R.string.lorlanix_acceptance_rate_description_first_approval
            )

        acceptanceRateLevel == LevelInsufficientRefused ->
            TextResource.fromStringId(
                R.string.lorlanix_acceptance_rate_description_first_refusal
            )

        acceptanceRateLevel != LevelHigh && previousAcceptanceRateLevel == LevelHigh ->
            TextResource.fromStringId(
                R.string.lorlanix_acceptance_rate_description_advisable_host_loss
            )

        else -> TextResource.none()
    }
}

/**
 * The rate must move in the action's direction or stay equal: APPROVAL 82 after 80 is true,
 * APPROVAL 80 after 82 is false, and REFUSAL 0 after 0 is true. With no previous percent there is
 * nothing to compare, so the result is true.
 */
fun BookingAction.isConsistent(
    acceptanceRatePercent: Int,
    previousAcceptanceRatePercent: Int?
): Boolean {
    return when (this) {
        APPROVAL -> previousAcceptanceRatePercent?.let { acceptanceRatePercent >= it } ?: true
        REFUSAL -> previousAcceptanceRatePercent?.let { acceptanceRatePercent <= it } ?: true
    }
}
