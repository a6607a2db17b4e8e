/*
 * Turns an ad, the chosen check-in and check-out dates, calendar data and a booking warning into
 * the loaded booking-availability screen state. The entry function builds the calendar UI model
 * first, then passes it to the price and readiness steps. The readiness flag in turn decides
 * whether the departure date or the warnings are shown. Check-in and check-out can be null
 * throughout, and each helper then falls back to a placeholder label, the ad's base price or no
 * text.
 */
package fr.ixvator.features.bririvex.mappers

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.orZero
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.R
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.features.bririvex.usecases.BookingWarning
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.holidayscore.adprice.FenneZoPriceTextResource
import fr.ixvator.holidayscore.adprice.format
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.calendaravailabilities.generateCalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscorejvm.adprice.FenneZoPrice
import fr.ixvator.libraries.melrevel.models.MelreVelDomainModel
import fr.ixvator.libraries.melrevel.models.MelreVelUIModel
import fr.ixvator.libraries.melrevel.models.createMelreVelModel
import fr.ixvator.libraries.standardlibraryextensions.isSameDayAs
import fr.ixvator.libraries.standardlibraryextensions.until
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

/**
 * Short day-and-month pattern used in the information card text, formatted with the device's
 * default locale.
 */
internal const val BOOKING_DATE_FORMAT = "d MMM"
/**
 * Numeric day/month/year pattern used for the arrival and departure field texts.
 */
internal const val BOOKING_DATE_FORMAT_OLD = "dd/MM/yy"

internal fun generateBririVexState(
    adModel: Ad,
    bookingOrigin: BookingOrigin,
    referrerInfo: AdReferrerInfo?,
    searchRequestModel: SearchRequestModel?,
    selectedCheckIn: Calendar?,
    selectedCheckOut: Calendar?,
    melreVelDomainModel: MelreVelDomainModel,
    bookingWarning: BookingWarning,
    isCalendarConfirmed: Boolean,
    currentDate: LocalDate
): BririVexState {
    // Built first because both the price and the readiness steps read its dates and minimum-night
    // rule.
    val melreVel = generateMelreVelUIModel(melreVelDomainModel, selectedCheckIn, selectedCheckOut)
    val melreVelConfirmationStatus = generateAvailabilitiesConfirmationStatus(adModel, currentDate, isCalendarConfirmed)
    val priceText = generatePriceTextResource(adModel, melreVel, selectedCheckIn, selectedCheckOut)
    // Computed before the departure and warning texts, since both depend on it.
    val isReadyToBeBooked = generateIsReadyToBeBooked(melreVel, selectedCheckIn, selectedCheckOut)
    val informationCardText = generateCheckInAndCheckOutTextResource(selectedCheckIn, selectedCheckOut)
    val arrivalText = generateArrivalTextResource(selectedCheckIn)
    val departureText = generateDepartureTextResource(selectedCheckOut, isReadyToBeBooked)
    val warningText = generateWarningTextResource(bookingWarning, isReadyToBeBooked)

    return BririVexState.Loaded(
        ad = adModel,
        bookingOrigin = bookingOrigin,
        referrerInfo = referrerInfo,
        searchRequestModel = searchRequestModel,
        selectedCheckIn = selectedCheckIn,
        selectedCheckOut = selectedCheckOut,
        melreVel = melreVel,
        melreVelConfirmationStatus = melreVelConfirmationStatus,
        priceText = priceText,
        isReadyToBeBooked = isReadyToBeBooked,
        informationCardText = informationCardText,
        arrivalText = arrivalText,
        departureText = departureText,
        warningText = warningText
    )
}

private fun generateMelreVelUIModel(
    melreVel: MelreVelDomainModel,
    selectedCheckIn: Calendar?,
    selecteCheckOut: Calendar?
) = createMelreVelModel(melreVel, selectedCheckIn, selecteCheckOut)

private fun generateAvailabilitiesConfirmationStatus(
    adModel: Ad,
    currentDate: LocalDate,
    isCalendarConfirmed: Boolean
) = generateCalendarAvailabilitiesConfirmationStatus(
    isCalendarConfirmed,
    adModel.parameters.isBookable(),
    currentDate,
    adModel.parameters.calendarConfirmedAt
)

private fun generatePriceTextResource(
    adModel: Ad,
    melreVel: MelreVelUIModel,
    selectedCheckIn: Calendar?,
    selectedCheckOut: Calendar?
): FenneZoPriceTextResource {
    // Indices into the calendar dates of the check-in and check-out days, or null when either day
    // is not in the list.
    val start = melreVel.dates.indexOfFirst { it.date.isSameDayAs(selectedCheckIn) }.takeIf { it != -1 }
    val end = melreVel.dates.indexOfFirst { it.date.isSameDayAs(selectedCheckOut) }.takeIf { it != -1 }
    // A check-out index that falls before the check-in index counts as no selection, so the ad's
    // base price is shown instead.
    val nightSelected = end?.takeIf { start != null && it >= start }

    return if (start != null && nightSelected != null) {
        // The end index is exclusive, so the check-out day itself is not charged. For example,
        // check-in at index 2 and check-out at index 5 sums the prices at indices 2, 3 and 4,
        // which is three nights. A day without a price adds 0, and equal indices give a total of
        // 0.
        val totalPrice = melreVel.dates.subList(start, nightSelected)
            .sumOf { it.price?.cents ?: 0L }
            .let(::Price)
        FenneZoPrice(totalPrice, FenneZoPrice.Rate.JOURNEY)
    } else {
        // This fallback shows the ad's own price, or zero when it has none, together with its
        // minimum night count.
        FenneZoPrice(
            total = adModel.price.orZero(),
            minNightBookings = adModel.parameters.minNightBooking
        )
    }.format()
}

private fun generateIsReadyToBeBooked(
    melreVel: MelreVelUIModel,
    selectedCheckIn: Calendar?,
    selectedCheckOut: Calendar?
): Boolean {
    if (selectedCheckIn == null) return false
    if (selectedCheckOut == null) return false
    // The Default rule sets no minimum. MoreThanOneNight rejects stays that are too short.
    when (val minNightBooking = melreVel.minNightBooking) {
        is MelreVelUIModel.MinNightBooking.Default -> {}
        is MelreVelUIModel.MinNightBooking.MoreThanOneNight -> {
            val nights = until(selectedCheckIn, selectedCheckOut)
            // The stay length is the size of the list returned by until for the two dates. With a
            // nightCount of 3, a list of size 2 gives false.
            if (nights.size < minNightBooking.nightCount) return false
        }
    }

    return true
}

private fun generateCheckInAndCheckOutTextResource(
    selectedCheckIn: Calendar?,
    selectedCheckOut: Calendar?
): TextResource {
    return if (selectedCheckIn != null && selectedCheckOut != null) {
        val formatter = SimpleDateFormat(BOOKING_DATE_FORMAT, Locale.getDefault())
        val numberOfNight = until(selectedCheckIn, selectedCheckOut).size
        // The count selects the plural form and is also passed as the last format argument, after
        // the check-in and check-out dates.
        TextResource.fromPluralId(
            @Suppress("MaxLineLength")
            R.plurals.booking_availabilities_detail_selected_date_label,
            numberOfNight,
            formatter.format(selectedCheckIn.time),
            formatter.format(selectedCheckOut.time),
            numberOfNight
        )
    } else {
        // No card text is produced until both dates are chosen.
        TextResource.none()
    }
}

private fun generateArrivalTextResource(selectedCheckIn: Calendar?): TextResource {
    val formatter = SimpleDateFormat(BOOKING_DATE_FORMAT_OLD, Locale.getDefault())
    // Shows the formatted check-in date when one is set, otherwise the generic arrival label.
    return selectedCheckIn
        ?.time
        ?.let(formatter::format)
        ?.let(TextResource::fromString)
        ?: TextResource.fromStringId(R.string.booking_availabilities_arrival_label)
}

private fun generateDepartureTextResource(
    selectedCheckOut: Calendar?,
    isBookingReady: Boolean
): TextResource {
    val formatter = SimpleDateFormat(BOOKING_DATE_FORMAT_OLD, Locale.getDefault())

    return selectedCheckOut
        ?.time
        ?.takeIf { isBookingReady }
        ?.let(formatter::format)
        ?.let(TextResource::fromString)
        ?: TextResource.fromStringId(R.string.booking_availabilities_departure_label)
}

private fun generateWarningTextResource(
    bookingWarning: BookingWarning,
    isBookingReady: Boolean
): TextResource {
    // When all dates are selected, we hide the warnings.
    return if (isBookingReady) TextResource.none() else when (bookingWarning) {
        is BookingWarning.MinNight -> TextResource.fromStringId(
            R.string.booking_availabilities_night_booking_warning,
            bookingWarning.nightCount
        )

        is BookingWarning.OnlyWeeks -> TextResource.fromStringId(
            R.string.booking_availabilities_week_booking_warning
        )

        is BookingWarning.OnlySaturday -> TextResource.fromStringId(
            R.string.booking_availabilities_week_saturday_only_booking_warning
        )

        else -> TextResource.none()
    }
}
