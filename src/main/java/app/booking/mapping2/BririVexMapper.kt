package app.booking.mapping2

import app.numbers.NumberParser
import app.price.orDefault
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.PluralIdTextResource
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import app.ui.compose15.toDateRange
import app.ui.compose15.toInclusiveDateRange
import app.ui.support.TextHelpers
import app.booking.redirect.JourneyType
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.R
import fr.ixvator.features.bririvex.entities.BookingAdPrice
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.features.bririvex.usecases.BookingWarning
import fr.ixvator.holidayscore.calendaravailabilities.ConfirmationStatusResolver
import fr.ixvator.libraries.melrevel.models.MelreVelDomainModel
import fr.ixvator.libraries.melrevel.models.MelreVelUIModel
import fr.ixvator.libraries.melrevel.models.BookingDate
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Translates booking calendar domain data into the UI state consumed by the booking screen.
 */
public object BririVexMapper {
    /**
     * Builds the loaded booking screen state in one pass. The per-day calendar models come first,
     * because the total price indexes into that list. The min-night flag is then derived from
     * those models, and it drives the check-out label and the warning text.
     */
    fun buildLoadedState(
        ad: Ad,
        bookingOrigin: BookingOrigin,
        checkInDate: LocalDate?,
        checkOutDate: LocalDate?,
        calendarDomainModel: MelreVelDomainModel,
        bookingWarning: BookingWarning,
        isInstantBooking: Boolean,
        bookingDeadline: LocalDate?,
    ): BririVexState.Loaded {
        val adParameters = ad.parameters
        // Whether the previous day was closed or unavailable; used while only the check-in date is set.
        var isPreviousDayBlocked = false
        // Days are mapped in the order given by bookingDates, and isPreviousDayBlocked carries
        // over from one iteration to the next, so that order decides which day counts as previous.
        val rawDays = calendarDomainModel.bookingDates.map { bookingDate ->
            val dayDate = bookingDate.date()
            // Gets a price only for days inside a fully selected range; otherwise the day model
            // holds a null price.
            val dayPrice = calculatePrice(
                date = dayDate,
                startDate = checkInDate,
                endDate = checkOutDate,
                weekMinNight = MINIMUM_NIGHT_PER_WEEK,
                bookingDate = bookingDate,
            )
            val weeklyPlacement = bookingDate.weeklyPlacement()
            val hybridPlacement = bookingDate.hybridPlacement()
            // With no check-in, the plain availability applies. Days after check-in are judged by
            // isAvailableAsEnd, because they can only serve as a check-out. The check-in day
            // itself and earlier days fall through to isAvailable.
            val isAvailable = when {
                checkInDate == null -> bookingDate.isAvailable()
                checkOutDate == null && checkInDate.isBefore(bookingDate.date()) && isPreviousDayBlocked -> false
                checkInDate.isBefore(bookingDate.date()) -> bookingDate.isAvailableAsEnd()
                else -> bookingDate.isAvailable()
            }
            val bookingDayModel = BookingDayModel(
                date = dayDate,
                price = dayPrice,
                shouldBePlacedAtBottomLeft = weeklyPlacement,
                shouldBePlacedAtColumnEnd = hybridPlacement,
                isAvailable = isAvailable,
            )
            // Updated after the model is built, so the value describes this day when the next day
            // is mapped. Closed days count as blocked even if they reported as available.
            isPreviousDayBlocked = bookingDate is BookingDate.Closed || !isAvailable
            bookingDayModel
        }
        val melreVelUiData = MelreVelUIModel(
            isRangeSelection = calendarDomainModel.isRangeSelection,
            days = rawDays,
            minNightBooking = when (val minNightBooking = calendarDomainModel.minNightBooking) {
                is MelreVelDomainModel.MinNightBooking.Default -> MelreVelUIModel.MinNightBooking.Default
                is MelreVelDomainModel.MinNightBooking.MoreThanOneNight -> MelreVelUIModel.MinNightBooking.MoreThanOneNight(
                    minNightBooking.nights,
                )
            },
        )
        // False whenever either date is missing, which also lets the warning branch below run.
        // Default always satisfies the rule. MoreThanOneNight compares the number of dates in
        // toInclusiveDateRange with the required nights.
        val isMinNightBooking = if (checkInDate == null || checkOutDate == null) {
            false
        } else {
            when (val minNightBooking = melreVelUiData.minNightBooking) {
                is MelreVelUIModel.MinNightBooking.Default -> true
                is MelreVelUIModel.MinNightBooking.MoreThanOneNight -> checkInDate.toInclusiveDateRange(checkOutDate).count() >= minNightBooking.nights
            }
        }
        // Uses the same date count as the plural quantity and as the third format argument, so the
        // wording and the number always agree.
        val title = if (checkInDate != null && checkOutDate != null) {
            val formatter = DateTimeFormatter.ofPattern("d MMM")
            val noNights = checkInDate.toInclusiveDateRange(checkOutDate).count()
            val checkInFormatted = checkInDate.format(formatter)
            val checkOutFormatted = checkOutDate.format(formatter)
            PluralIdTextResource(
                resId = R.plurals.hs_bookingdates_dateselected_title,
                quantity = noNights,
                args = TextHelpers.asImmutableList(checkInFormatted, checkOutFormatted, noNights),
            )
        } else {
            EmptyText
        }
        // Shows the check-in date as dd/MM/yy once it is chosen; otherwise falls back to the
        // string resource with no arguments.
        val checkInLabel = checkInDate?.let {
            StringTextResource(it.format(DateTimeFormatter.ofPattern("dd/MM/yy")))
        } ?: StringIdTextResource(
            R.string.android_hs_bookingdates_daterangeitem_checkin_filled,
            TextHelpers.asImmutableList(),
        )
        // Is null when the ad has no min_night_booking parameter. It is only used in the fallback
        // price below.
        val calendarBookingMinNight = adParameters.paramsByName["min_night_booking"]?.value?.let {
            NumberParser.parseInt(it)
        }
        // Either index is null when its date is missing or not in the calendar. endIndex is also
        // dropped when it precedes startIndex, which forces the ad price fallback.
        val startIndex = rawDays.indexOfFirst { it.date == checkInDate }.takeIf { it != -1 }
        val endIndex = rawDays.indexOfFirst { it.date == checkOutDate }
            .takeIf { it != -1 && startIndex != null && it >= startIndex }
        // subList excludes endIndex, so the check-out day's price is not added. For example, with
        // check-in at index 3 and check-out at index 6, days 3, 4 and 5 are summed. Days with a
        // null price add 0, and equal indices give a total of 0.
        val bookingPrice = if (startIndex != null && endIndex != null) {
            BookingAdPrice(
                value = Price(
                    rawDays.subList(startIndex, endIndex).sumOf { it.price?.value ?: 0L },
                ),
                journey = JourneyType.JOURNEY,
            )
        } else {
            BookingAdPrice(
                value = ad.price.orDefault(),
                minNightBooking = calendarBookingMinNight,
            )
        }
        // The chosen check-out date is displayed only when the min-night rule is met. Otherwise it
        // shows the same placeholder resource as when no check-out is chosen.
        val checkOutLabel = checkOutDate?.let {
            val labelDate = if (isMinNightBooking) it else null
            if (labelDate == null) {
                StringIdTextResource(
                    R.string.android_hs_bookingdates_daterangeitem_checkout_filled,
                    TextHelpers.asImmutableList(),
                )
            } else {
                StringTextResource(labelDate.format(DateTimeFormatter.ofPattern("dd/MM/yy")))
            }
        } ?: StringIdTextResource(
            R.string.android_hs_bookingdates_daterangeitem_checkout_filled,
            TextHelpers.asImmutableList(),
        )
        // No warning is shown once the stay satisfies the minimum. Otherwise the use-case warning
        // picks the message, and only MinNight passes an argument, its value. Any other warning
        // kind maps to empty text.
        val warningText = if (isMinNightBooking) {
            EmptyText
        } else {
            when (bookingWarning) {
                is BookingWarning.MinNight -> StringIdTextResource(
                    R.string.android_hs_bookingdates_daterangewarning_errorminnight,
                    TextHelpers.asImmutableList(bookingWarning.value),
                )
                is BookingWarning.OnlySaturday -> StringIdTextResource(
                    R.string.android_hs_bookingdates_daterangewarning_changecheckindate,
                    TextHelpers.asImmutableList(),
                )
                is BookingWarning.OnlyWeeks -> StringIdTextResource(
                    R.string.android_hs_bookingdates_daterangewarning_onlyweeks,
                    TextHelpers.asImmutableList(),
                )
                else -> EmptyText
            }
        }
        // Confirmation status combines the caller's instant-booking flag and deadline with the
        // ad's instantBookable and dayLimit parameters and its isCompanyAd flag.
        return BririVexState.Loaded(
            ad = ad,
            bookingOrigin = bookingOrigin,
            startDate = checkInDate,
            endDate = checkOutDate,
            melreVelData = melreVelUiData,
            confirmationStatus = ConfirmationStatusResolver.resolve(
                isInstantBooking = isInstantBooking,
                isInstantBookable = adParameters.instantBookable(),
                isCompanyAd = ad.isCompanyAd,
                bookingDeadline = bookingDeadline,
                dayLimit = adParameters.dayLimit(),
            ),
            bookingAdPrice = bookingPrice,
            isMinNightBooking = isMinNightBooking,
            bookingSubTitle = title,
            bookingDatesCheckIn = checkInLabel,
            bookingDatesCheckOut = checkOutLabel,
            bookingDatesWarning = warningText,
        )
    }

    /**
     * Returns null when either bound is missing or the date lies outside the inclusive range; such
     * days show no price. Otherwise it returns the regular price or, in the cases below, the
     * discounted price when one exists.
     */
    private fun calculatePrice(
        date: LocalDate,
        startDate: LocalDate?,
        endDate: LocalDate?,
        weekMinNight: Int,
        bookingDate: BookingDate,
    ): Price? {
        if (startDate == null || endDate == null) {
            return null
        }

        val checkDate = date in startDate.toInclusiveDateRange(endDate)
        // The night count is the number of dates in toDateRange minus one. It is compared against
        // weekMinNight, which is 7 here.
        val nights = startDate.toDateRange(endDate).count() - 1

        return when {
            !checkDate -> null
            // A stay from Saturday to Saturday whose night count equals weekMinNight is treated as
            // a full week, so every day in it takes the discounted price when available.
            startDate.dayOfWeek == DayOfWeek.SATURDAY &&
                nights == weekMinNight &&
                endDate.dayOfWeek == DayOfWeek.SATURDAY -> {
                bookingDate.discountedPrice() ?: bookingDate.price()
            }
            startDate.toDateRange(endDate).count() - 1 > weekMinNight &&
                startDate.toDateRange(endDate).count() - 1 % weekMinNight != 0 &&
                startDate.toDateRange(endDate).any { it.dayOfWeek == DayOfWeek.SATURDAY } &&
                startDate.toDateRange(endDate).any {
                    it.dayOfWeek == DayOfWeek.SATURDAY && it >= startDate.plusDays(weekMinNight.toLong())
                } -> {
                // The discount window runs from the first to the last Saturday in the range. If no
                // Saturday is found, the function returns the regular price at once.
                val promoStartDate = startDate
                    .toDateRange(endDate)
                    .firstOrNull { it.dayOfWeek == DayOfWeek.SATURDAY }
                    ?: return bookingDate.price()

                val promoEndDate = startDate
                    .toDateRange(endDate)
                    .findLast { it.dayOfWeek == DayOfWeek.SATURDAY }
                    ?: return bookingDate.price()

                // Days before the first Saturday or after the last one keep the regular price,
                // even though the stay as a whole qualified for this branch.
                val promoCheckDate = date in promoStartDate.toInclusiveDateRange(promoEndDate)

                if (promoCheckDate) {
                    bookingDate.discountedPrice() ?: bookingDate.price()
                } else {
                    bookingDate.price()
                }
            }
            else -> bookingDate.price()
        }
    }

    /**
     * Passed to calculatePrice as weekMinNight, the night count that defines a week.
     */
    private const val MINIMUM_NIGHT_PER_WEEK = 7
}
