/*
 * Turns a feedback's date into display text relative to a given day: today, yesterday, day and
 * month within the same year, or a full date otherwise.
 */
@file:JvmName("AdReputationAndFeedbacksUIModelKt")

package fr.ixvator.features.adview.verticals.holidays.feedbacks

import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.adviewshared.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

public const val FEEDBACK_DATE_FORMAT_CURRENT_YEAR: String = "dd MMM"
public const val FEEDBACK_DATE_FORMAT_PREVIOUS_YEAR: String = "dd MMM yyyy"

public fun AdReputationAndFeedbacksUIModel.AdFeedback.displayDate(today: LocalDate): TextResource {
    // A date after today gives a negative count, matches neither relative case and falls through
    // to the year checks.
    val daysBetween = ChronoUnit.DAYS.between(date, today).toInt()
    return when {
        daysBetween == 0 -> TextResource.fromStringId(R.string.adview_holidays_date_today)

        // Checked before the year test, so a feedback from the previous year's last day still
        // reads as yesterday.
        daysBetween == 1 -> TextResource.fromStringId(R.string.adview_holidays_date_yesterday)

        date.year == today.year -> {
            // Without a locale argument, ofPattern takes month names from the default locale.
            TextResource.fromString(
                date.format(
                    DateTimeFormatter.ofPattern(FEEDBACK_DATE_FORMAT_CURRENT_YEAR)
                )
            )
        }

        else -> {
            TextResource.fromString(
                date.format(
                    DateTimeFormatter.ofPattern(FEEDBACK_DATE_FORMAT_PREVIOUS_YEAR)
                )
            )
        }
    }
}
