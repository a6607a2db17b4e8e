/*
 * Turns an acceptance rate and its expertise level, together with the previous level and rate,
 * into the UI model shown after a booking is approved or refused. The mapper first returns
 * NotApplicable for input it cannot display. That covers a missing or out-of-range rate, a missing
 * or LevelNone level, and a rate that moved against the booking action. It then derives a tracking
 * tag, a title string id, a formatted percentage, a colour and an optional message in separate
 * when blocks. These are packed into a FirstBookingAction for the two insufficient levels, or a
 * ClassicBookingAction otherwise.
 */
package obvator

import ad.metadata.ExpertiseLevel
import fr.ixvator.features.lorlanix.R
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import app.logging.LogLevel
import logging.Logger
import fr.ixvator.common.android.NullTextResource as EmptyText
import textresource.toStringIdTextResource
import textresource.toStringTextResource
import java.text.NumberFormat

public object ObvaTorUiMapper {

    @Suppress("LongMethod", "CyclomaticComplexMethod", "ReturnCount")
    public fun mapToObvaTor(
        bookingAction: AcceptanceRateType,
        acceptanceRateExpertiseLevel: ExpertiseLevel?,
        acceptanceRate: Int?,
        oldExpertiseLevel: ExpertiseLevel?,
        oldAcceptanceRate: Int?
    ): ObvaTorUI {
        // A null rate and values such as -1 or 101 end here, while 0 and 100 are accepted.
        if (acceptanceRate == null || acceptanceRate !in 0..100) {
            val logger = Logger.logger
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.log(
                    LogLevel.ERROR,
                    "ObvaTorUiMapper",
                    "Acceptance rate should be included in the range from 0 to 100."
                )
            }
            return ObvaTorUI.NotApplicable
        }

        // Unlike the range and consistency checks, this early return logs nothing.
        if (acceptanceRateExpertiseLevel == null || acceptanceRateExpertiseLevel == ExpertiseLevel.LevelNone) {
            return ObvaTorUI.NotApplicable
        }

        // Skipped when there is no previous rate, so a first rate is never checked for direction.
        // Equal rates pass for both actions: an old 80 and a new 80 are valid after an approval
        // and after a refusal.
        if (oldAcceptanceRate != null) {
            val isAcceptanceRateValid = when (bookingAction) {
                AcceptanceRateType.APPROVAL -> acceptanceRate >= oldAcceptanceRate
                AcceptanceRateType.REFUSAL -> acceptanceRate <= oldAcceptanceRate
            }

            if (!isAcceptanceRateValid) {
                val logger = Logger.logger
                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.log(
                        LogLevel.ERROR,
                        "ObvaTorUiMapper",
                        "Acceptance rate evolution should be consistent with booking action."
                    )
                }
                return ObvaTorUI.NotApplicable
            }
        }

        // Order matters: the insufficient levels win over badge changes, and gaining or losing
        // High wins over the plain direction tag. For example, High after Medium gives NewBadge,
        // Medium after High gives LostBadge, and Medium after Medium on approval gives Increase.
        val trackingType = when {
            acceptanceRateExpertiseLevel == ExpertiseLevel.LevelInsufficientAccepted ->
                ObvaTorUI.TrackingTag.FirstConfirmation

            acceptanceRateExpertiseLevel == ExpertiseLevel.LevelInsufficientRefused ->
                ObvaTorUI.TrackingTag.FirstConfirmation

            acceptanceRateExpertiseLevel == ExpertiseLevel.LevelHigh && oldExpertiseLevel != ExpertiseLevel.LevelHigh ->
                ObvaTorUI.TrackingTag.NewBadge

            acceptanceRateExpertiseLevel != ExpertiseLevel.LevelHigh && oldExpertiseLevel == ExpertiseLevel.LevelHigh ->
                ObvaTorUI.TrackingTag.LostBadge

            bookingAction == AcceptanceRateType.APPROVAL -> ObvaTorUI.TrackingTag.Increase
            bookingAction == AcceptanceRateType.REFUSAL -> ObvaTorUI.TrackingTag.Decrease
            else -> ObvaTorUI.TrackingTag.None
        }

        // There is no branch for a lost badge here, so Medium after High on a refusal gets
        // acceptance_rate_decrease while the message below reports the loss.
        val acceptanceRateStringId = when {
            acceptanceRateExpertiseLevel == ExpertiseLevel.LevelInsufficientAccepted ||
                acceptanceRateExpertiseLevel == ExpertiseLevel.LevelInsufficientRefused ->
                R.string.acceptance_rate

            acceptanceRateExpertiseLevel == ExpertiseLevel.LevelHigh &&
                oldExpertiseLevel != ExpertiseLevel.LevelHigh ->
                R.string.acceptance_rate_health_badge

            // A rate already at 100 cannot rise, so an approval that keeps it at 100 gets the
            // plain title instead of an increase. The refusal case at 0 below mirrors this.
            bookingAction == AcceptanceRateType.APPROVAL &&
                acceptanceRate == 100 && oldAcceptanceRate == 100 ->
                R.string.acceptance_rate

            bookingAction == AcceptanceRateType.REFUSAL &&
                acceptanceRate == 0 && oldAcceptanceRate == 0 ->
                R.string.acceptance_rate

            bookingAction == AcceptanceRateType.APPROVAL -> R.string.acceptance_rate_increase
            bookingAction == AcceptanceRateType.REFUSAL -> R.string.acceptance_rate_decrease
            else -> R.string.acceptance_rate
        }

        // Divides by 100 because the percent format multiplies by 100: 85 becomes 0.85 and is
        // written as 85 percent in the default locale's style.
        val acceptanceRateText = NumberFormat.getPercentInstance().format(acceptanceRate.toDouble() / 100)

        // The LevelNone branch cannot be reached from here, since that level already returned
        // NotApplicable, but it keeps the when exhaustive.
        val textColorType = when (acceptanceRateExpertiseLevel) {
            ExpertiseLevel.LevelNone -> ObvaTorUI.RateColorType.NORMAL
            ExpertiseLevel.LevelInsufficientRefused -> ObvaTorUI.RateColorType.BAD
            ExpertiseLevel.LevelInsufficientAccepted -> ObvaTorUI.RateColorType.GOOD
            ExpertiseLevel.LevelLow -> ObvaTorUI.RateColorType.BAD
            ExpertiseLevel.LevelMedium -> ObvaTorUI.RateColorType.NORMAL
            ExpertiseLevel.LevelHigh -> ObvaTorUI.RateColorType.GOOD
        }

        // Only the two insufficient levels and the loss of High carry a message, so a new badge
        // also gets EmptyText.
        val acceptanceRateMessage = when {
            acceptanceRateExpertiseLevel == ExpertiseLevel.LevelInsufficientAccepted ->
                R.string.acceptance_rate_health_insufficient_accepted.toStringIdTextResource()

            acceptanceRateExpertiseLevel == ExpertiseLevel.LevelInsufficientRefused ->
                R.string.acceptance_rate_health_insufficient_refused.toStringIdTextResource()

            acceptanceRateExpertiseLevel != ExpertiseLevel.LevelHigh &&
                oldExpertiseLevel == ExpertiseLevel.LevelHigh ->
                R.string.acceptance_rate_badge_lost.toStringIdTextResource()

            else -> EmptyText
        }

        // Both insufficient levels build the same FirstBookingAction and differ only in the thumb
        // up or thumb down drawable.
        if (acceptanceRateExpertiseLevel == ExpertiseLevel.LevelInsufficientAccepted) {
            return ObvaTorUI.Applicable.FirstBookingAction(
                trackingType = trackingType,
                acceptanceRateStringId = acceptanceRateStringId.toStringIdTextResource(),
                acceptanceRateText = acceptanceRateText.toStringTextResource(),
                textColorType = textColorType,
                acceptanceRateMessage = acceptanceRateMessage,
                labelResId = R.drawable.ic_thumb_up_outline
            )
        }

        if (acceptanceRateExpertiseLevel == ExpertiseLevel.LevelInsufficientRefused) {
            return ObvaTorUI.Applicable.FirstBookingAction(
                trackingType = trackingType,
                acceptanceRateStringId = acceptanceRateStringId.toStringIdTextResource(),
                acceptanceRateText = acceptanceRateText.toStringTextResource(),
                textColorType = textColorType,
                acceptanceRateMessage = acceptanceRateMessage,
                labelResId = R.drawable.ic_thumb_down_outline
            )
        }

        // Reached for Low, Medium and High. The arguments are positional, so their order must
        // follow the ClassicBookingAction constructor.
        return ObvaTorUI.Applicable.ClassicBookingAction(
            trackingType,
            acceptanceRateStringId.toStringIdTextResource(),
            acceptanceRateText.toStringTextResource(),
            textColorType,
            acceptanceRateMessage
        )
    }
}
