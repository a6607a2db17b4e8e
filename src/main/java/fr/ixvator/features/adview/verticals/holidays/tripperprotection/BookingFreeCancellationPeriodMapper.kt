/*
 * Turns a free-cancellation period into the text shown in the protection block, naming the end
 * date only while the period is still running.
 */
package fr.ixvator.features.adview.verticals.holidays.tripperprotection

import fr.ixvator.common.android.TextResource
import fr.ixvator.holidayscore.R
import fr.ixvator.usecases.bookingselecteddates.BookingFreeCancellationPeriod

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The when has no else branch, so any new period subtype needs its own branch here; the end date
 * uses the default locale's long date style.
 */
internal fun BookingFreeCancellationPeriod.toTextResource(): TextResource = when (this) {
    is BookingFreeCancellationPeriod.PeriodInProgress ->
        TextResource.fromStringId(
            R.string.holidayscore_tripper_protection_info_cancellation_detailed,
            DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(this.periodEndDate)
        )

    is BookingFreeCancellationPeriod.PeriodPast ->
        TextResource.fromStringId(
            R.string.holidayscore_tripper_protection_info_cancellation
        )
}
