package fr.ixvator.holidayscore.travellerprotection

import fr.ixvator.common.android.TextResource
import fr.ixvator.holidayscore.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Generate the cancellation info text as a [TextResource] according to the provided parameters.
 *
 * @param currentDate The current date.
 * @param reservationStartDate The reservation's start date (check-in day). Can be [null].
 *
 * @return A [TextResource] containing either the detailed message if today is within the
 * cancellation window of the start date, otherwise the generic text.
 */
internal fun getTravellerProtectionCancellationInfoText(
    currentDate: LocalDate,
    reservationStartDate: LocalDate?,
): TextResource {
    // The deadline is 31 days before check-in, e.g. check-in on 15 March gives 12 February.
    val cancellationDeadAtEndDate = reservationStartDate?.minusDays(31)

    // The deadline day itself still counts: the detailed text shows while today is on or before
    // it. A null start date always falls through to the generic text.
    return if (cancellationDeadAtEndDate != null && !cancellationDeadAtEndDate.isBefore(currentDate)) {
        // The date is formatted in the long style of the default locale.
        TextResource.fromStringId(
            R.string.holidayscore_traveller_protection_info_cancellation_detailed,
            DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(cancellationDeadAtEndDate),
        )
    } else {
        // Today is outside the cancellation window, or no start date provided,
        // so generic info
        TextResource.fromStringId(
            R.string.holidayscore_traveller_protection_info_cancellation,
        )
    }
}
