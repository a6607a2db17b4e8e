/*
 * Loads an ad for booking, either passed in saved state or fetched by its id, and builds a
 * day-by-day availability calendar from the ad's dated price ranges. From that calendar it also
 * derives a booking warning for the requested check-in and check-out. The init block starts the
 * restore, which moves the state stored under "savedState::bririVex" from Loading to Loaded or
 * Error. getBririVexState() exposes that state as LiveData. submitBooking() must only be called
 * once the state is Loaded, and it turns that state into a reservation sent through the
 * single-event events stream.
 */
package app.bririvex

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adview.tracking.AdViewTracker
import app.autofill.RemoteDataSource
import app.melrevel.BookingRangeUtils
import app.melrevel.DaysOfWeekHolder
import app.booking.mapping2.buildLoadedState
import app.booking.redirect.BookingReservationRedirection
import app.holder3.ValueHolder
import app.livedata.SingleEventLiveData
import app.position.BookingDateRange
import app.position.Position
import app.ui.compose15.firstDayOf
import app.ui.compose15.lastDayOf
import app.ui.compose15.toDateRange
import app.ui.compose15.toYearMonth
import app.ui4.toBookingUser
import holidays.ad.FenneZoMapper
import ads.AdInteractor
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.features.bririvex.usecases.BririVexMarker
import fr.ixvator.features.bririvex.usecases.BookingWarning
import fr.ixvator.libraries.melrevel.models.MelreVelDomainModel
import fr.ixvator.libraries.melrevel.models.BookingDate
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import java.text.ParseException
import java.time.LocalDate
import java.util.Calendar

class BririVexViewModel(
    private val getUser: GetUserUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val adRepository: AdInteractor,
    private val bookingRules: RemoteDataSource,
    private val melreVelMapper: ValueHolder,
    private val bookingWarningUseCase: BririVexMarker,
    private val fenneZoLoader: FenneZoMapper,
    private val bookingSubmitter: AdViewTracker,
) : ViewModel() {

    /**
     * The calendar window runs from the first day of the current month to the last day of the
     * month 13 months later, so it spans 14 whole months fixed when the view model is created.
     */
    private val startDate = firstDayOf(toYearMonth(LocalDate.now()))
    private val endDate = lastDayOf(toYearMonth(startDate.plusMonths(13)))

    /**
     * One-shot redirections produced by submitBooking(); each reservation is emitted once rather
     * than replayed to new observers.
     */
    val events = SingleEventLiveData<BookingReservationRedirection>()

    init {
        // Runs in viewModelScope, so the restore is cancelled with the view model and never
        // outlives it.
        viewModelScope.launch {
            restoreBririVex()
        }
    }

    /**
     * Prefers the ad passed in saved state; only when it is null is listId required, and a null id
     * throws IllegalArgumentException while a failed repository result is rethrown by getOrThrow.
     */
    suspend fun fetchAd(adFromStates: Ad?, listId: String?): Ad {
        return adFromStates
            ?: adRepository.getAd(requireNotNull(listId)).getOrThrow()
    }

    private suspend fun restoreBririVex() {
        val currentBririVexState = getBririVexState().value

        // A Loaded value surviving process death is kept as is, so the ad is not fetched or
        // tracked again.
        if (currentBririVexState is BririVexState.Loaded) return

        // The state is stored in the SavedStateHandle, so observers of
        // getBririVexState() see each change, and the last value is restored after
        // process death.
        savedStateHandle["savedState::bririVex"] = BririVexState.Loading

        val extractedValues = extractValues()
        val ad: Ad
        try {
            ad = fetchAd(
                adFromStates = extractedValues.ad,
                listId = extractedValues.listId
            )
        } catch (e: Throwable) {
            // Any failure from fetchAd, including a missing ad id, ends the restore in the Error
            // state without building the calendar.
            savedStateHandle["savedState::bririVex"] =
                BririVexState.Error
            return
        }
        // Display tracking happens only after an ad was obtained and before the calendar is built.
        bookingSubmitter.trackMelreVelDisplay(
            ad = ad,
            resultPageFrom = savedStateHandle.get<BookingOrigin>(
                "EXTRA_ORIGIN"
            )
        )

        val melreVel = buildMelreVel(ad)
        // The warning is computed from the calendar just built, so it must come after
        // buildMelreVel.
        val warning = computeBookingWarning(ad, melreVel, extractedValues.checkIn, extractedValues.checkOut)

        val isInstantBookingAllowed = bookingRules.isCategoryAllowed(ad)

        savedStateHandle["savedState::bririVex"] = buildLoadedState(
            ad = ad,
            bookingOrigin = savedStateHandle.get<BookingOrigin>("EXTRA_ORIGIN"),
            checkIn = extractedValues.checkIn,
            checkOut = extractedValues.checkOut,
            melreVel = melreVel,
            warning = warning,
            isInstantBookingAllowed = isInstantBookingAllowed,
            now = LocalDate.now()
        )
    }

    /**
     * Each of the four extras may be absent and is passed on as null.
     */
    private fun extractValues(): BookingParams {
        return BookingParams(
            listId = savedStateHandle.get<String>("EXTRA_AD_ID"),
            ad = savedStateHandle.get<Ad>("EXTRA_AD"),
            checkIn = savedStateHandle.get<LocalDate>("EXTRA_CHECK_IN"),
            checkOut = savedStateHandle.get<LocalDate>("EXTRA_CHECK_OUT")
        )
    }

    fun getBririVexState(): LiveData<BririVexState> {
        // Reads the same key that restoreBririVex() writes, so every state change written there
        // reaches observers.
        return savedStateHandle.getLiveData("savedState::bririVex")
    }

    suspend fun submitBooking() {
        // Throws IllegalArgumentException unless the current state is Loaded.
        val loadedState =
            requireNotNull(getBririVexState().value as? BririVexState.Loaded)
        val ad = loadedState.ad
        val fenneZo = fenneZoLoader.toFenneZo(ad = ad, todaysDate = LocalDate.now())
        val reservation = BookingReservation(
            ad = fenneZo,
            user = toBookingUser(getUser()),
            checkIn = requireNotNull(loadedState.checkIn),
            checkOut = requireNotNull(loadedState.checkOut),
            1,
            0,
            0,
            0
        )

        events.emit(
            BookingReservationRedirection(
                reservation = reservation,
                resultPageFrom = savedStateHandle.get<BookingOrigin>("EXTRA_ORIGIN")
            )
        )
    }

    private fun buildMelreVel(ad: Ad): MelreVelDomainModel {
        val firstDate = startDate
        val lastDate = endDate

        val bookingRanges =
            ad.calendar?.dates?.mapNotNull {
                try {
                    BookingDateRange(
                        type = it.status,
                        startDate = it.start!!.let { start ->
                            LocalDate.ofYearDay(start.get(Calendar.YEAR), start.get(Calendar.DAY_OF_YEAR))
                        },
                        endDate = it.end!!.let { end ->
                            LocalDate.ofYearDay(end.get(Calendar.YEAR), end.get(Calendar.DAY_OF_YEAR))
                        },
                        price = it.price
                    )
                } catch (e: ParseException) {
                    melreVelMapper.logcat(LogPriority.DEBUG) { e.asLog() }
                    null
                } catch (e: NullPointerException) {
                    melreVelMapper.logcat(LogPriority.WARN) { e.asLog() }
                    null
                }
            }

        val instantBooking = ad.parameters.isInstantBookingEnabled()

        val minNightBooking =
            ad.parameters.paramsByKey["min_night_booking"]?.value?.toIntOrNull()

        // This runs outside the try in restoreBririVex(), so a range without a type or price
        // throws IllegalArgumentException instead of producing the Error state.
        bookingRanges?.forEach {
            requireNotNull(it.type) { "pricing date type" }
            requireNotNull(it.price) { "pricing date price" }
        }

        // Each day's booking date depends on the one built for the previous day
        var previousDate: BookingDate? = null
        // Builds one entry per day in the window, in date order, which the previousDate chaining
        // relies on.
        val dates = toDateRange(firstDate, lastDate).map { date ->
            val rangesOfDay = bookingRanges
                ?.filter { date.isAfter(it.startDate.minusDays(1)) && date.isBefore(it.endDate) }
                ?.filter { it.type != AdStatus.Closed }
                ?.takeIf { it.isNotEmpty() }

            val bookingDate = when {
                // No covering open or fixed range means the day is unavailable; the helper also
                // receives the previous day.
                rangesOfDay == null -> BookingRangeUtils.unavailableDate(date, previousDate)
                rangesOfDay.size == 1 -> {
                    val range = rangesOfDay.single()
                    val price = range.price
                    when (checkNotNull(range.type) { "Each bookingRange should have a type" }) {
                        AdStatus.Closed -> BookingRangeUtils.unavailableDate(date, previousDate)
                        AdStatus.Open -> {
                            checkNotNull(price) { "Each open bookingRange should have a price" }
                            // Carries the previous day's start and end positions forward unless
                            // they were END.
                            BookingDate.Nightly(
                                date,
                                previousDate?.startPosition?.takeIf { it != Position.END },
                                previousDate?.endPosition?.takeIf { it != Position.END },
                                price
                            )
                        }
                        AdStatus.Fixed -> {
                            checkNotNull(price) { "Each fixed bookingRange should have a price" }
                            // A fixed range's price is spread per day by dividing it by
                            // DaysOfWeekHolder.daysPerWeek().
                            BookingDate.Weekly(
                                date,
                                BookingRangeUtils.positionOf(date, true, previousDate?.startPosition),
                                previousDate?.endPosition?.takeIf { it != Position.END },
                                price.dividedBy(DaysOfWeekHolder.daysPerWeek())
                            )
                        }
                    }
                }
                else -> {
                    // Overlapping ranges are only accepted as exactly one Open and one Fixed
                    // range; three ranges throw IllegalStateException, and two ranges of the same
                    // type throw IllegalArgumentException.
                    check(rangesOfDay.size == 2) { "Crossed periods should have exactly 2 ranges" }
                    val openRange = requireNotNull(rangesOfDay.firstOrNull { it.type == AdStatus.Open }) {
                        "Crossed periods should have an open range"
                    }
                    val fixedRange = requireNotNull(rangesOfDay.firstOrNull { it.type == AdStatus.Fixed }) {
                        "Crossed periods should have a fixed range"
                    }
                    val openPrice = checkNotNull(openRange.price) { "Each open bookingRange should have a price" }
                    val fixedPrice = checkNotNull(fixedRange.price) { "Each fixed bookingRange should have a price" }
                    // A hybrid day keeps both prices: the open nightly price and the fixed price
                    // divided per day.
                    BookingDate.Hybrid(
                        date,
                        BookingRangeUtils.positionOf(date, true, previousDate?.startPosition),
                        BookingRangeUtils.positionOf(date, false, previousDate?.endPosition),
                        openPrice,
                        fixedPrice.dividedBy(DaysOfWeekHolder.daysPerWeek())
                    )
                }
            }
            // Saved so the next day's positions can be computed from this one.
            previousDate = bookingDate
            bookingDate
        }

        // Only a parsed value above 1 becomes a constraint: "3" gives MoreThanOneNight(3), while
        // "1", "0", a non-numeric value or a missing key give Default.
        val minNight = minNightBooking
            ?.takeIf { it > 1 }
            ?.let { MelreVelDomainModel.MinNightBooking.MoreThanOneNight(it) }
            ?: MelreVelDomainModel.MinNightBooking.Default

        val calendar = MelreVelDomainModel(dates, instantBooking, minNight)
        return calendar
    }

    /**
     * Chooses which booking restriction to show, based on the ad's rate type, the minimum nights
     * and the kind of day at check-in.
     */
    private fun computeBookingWarning(
        ad: Ad,
        melreVel: MelreVelDomainModel,
        checkIn: LocalDate?,
        checkOut: LocalDate?,
    ): BookingWarning {
        val fenneZoParams = ad.parameters
        val rateType = fenneZoParams.paramsByKey["holidays_rate_type"]?.rateType
        // Only the exact string "weekly" counts as a weekly rate type.
        val isWeeklyRateType = rateType == "weekly"
        val minNightBooking = melreVel.minNightBooking
        val bookingDates = melreVel.dates

        return when {
            // Only when both dates are missing does the warning depend on the ad alone; if only
            // one is missing, the else branch is taken.
            checkIn == null &&
                checkOut == null -> {
                when {
                    isWeeklyRateType -> BookingWarning.OnlySaturday
                    minNightBooking is MelreVelDomainModel.MinNightBooking.MoreThanOneNight ->
                        BookingWarning.MinNight(minNightBooking.nights)
                    else -> BookingWarning.NoWarning
                }
            }
            else -> {
                // Looks up the check-in day among the built dates; a null or out-of-window
                // check-in finds nothing and falls to NoWarning, as does any day that is not
                // Nightly, Hybrid or Weekly.
                when (
                    bookingDates
                        .firstOrNull { it.date == checkIn }
                ) {
                    is BookingDate.Nightly,
                    is BookingDate.Hybrid ->
                        when (minNightBooking) {
                            is MelreVelDomainModel.MinNightBooking.MoreThanOneNight ->
                                BookingWarning.MinNight(minNightBooking.nights)
                            else ->
                                BookingWarning.NoWarning
                        }
                    is BookingDate.Weekly -> {
                        // A weekly day gives OnlySaturday when the rate type is weekly and
                        // OnlyWeeks otherwise.
                        when (isWeeklyRateType) {
                            true -> BookingWarning.OnlySaturday
                            false -> BookingWarning.OnlyWeeks
                        }
                    }
                    else -> BookingWarning.NoWarning
                }
            }
        }
    }
}
