package fr.ixvator.libraries.melrevel.models

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.ad.AdCalendar
import fr.ixvator.libraries.standardlibraryextensions.isSameDayAs
import java.util.Calendar

/**
 * Transform [MelreVelDomainModel] into [MelreVelUIModel] to display it, thanks to the selected start date.
 *
 * @param calendar The calendar to display.
 * @param checkIn The selected start date to define the range.
 * @param checkOut The selected end date to define the range.
 *
 * @return A [MelreVelUIModel].
 */
fun createMelreVelModel(
    calendar: MelreVelDomainModel,
    checkIn: Calendar? = null,
    checkOut: Calendar? = null,
): MelreVelUIModel {
    // Initialization of the dates to display from calendar
    val dates = calendar.dates.map { it.copy() }

    // If a start date is selected in range
    if (checkIn != null) {
        // Set check-out state to false after the first closed date following the check-in date.
        var isCheckOutAfterCheckInSet = false

        // Only days strictly after the check-in are examined; the first closed day among them
        // stays a valid check-out, later days lose check-out.
        dates.filter { date ->
            date.date.after(checkIn)
        }.forEach { date ->
            if (isCheckOutAfterCheckInSet) {
                date.isCheckOutEnabled = false
                // Once a check-out is chosen, later days may still start a new selection.
                date.isCheckInEnabled = date.isCheckInEnabled && checkOut != null
            } else {
                if (date.type == AdCalendar.Date.Type.Closed) {
                    isCheckOutAfterCheckInSet = true
                    date.isCheckInEnabled = date.isCheckInEnabled && checkOut != null
                }
            }
        }
    }

    // isEnabled lets a day through when it can start a stay, or when it is a possible check-out
    // after checkIn other than the chosen checkOut.
    val rangeDates = dates.map { date ->
        BookingDayModel(
            date = date.date,
            price = date.price,
            rangePlacement = date.rangePlacement,
            isEnabled = date.isCheckInEnabled ||
                (date.isCheckOutEnabled && date.date.after(checkIn) && !date.date.isSameDayAs(checkOut)),
        )
    }

    return MelreVelUIModel(
        dates = rangeDates,
        isBookable = calendar.isBookable,
        minNightBooking = calendar.minNightBooking.toUIModel(),
    )
}

@VisibleForTesting
internal fun MelreVelDomainModel.MinNightBooking.toUIModel(): MelreVelUIModel.MinNightBooking {
    return when (this) {
        MelreVelDomainModel.MinNightBooking.Default -> MelreVelUIModel.MinNightBooking.Default

        is MelreVelDomainModel.MinNightBooking.MoreThanOneNight -> MelreVelUIModel.MinNightBooking.MoreThanOneNight(
            nightCount,
        )
    }
}
