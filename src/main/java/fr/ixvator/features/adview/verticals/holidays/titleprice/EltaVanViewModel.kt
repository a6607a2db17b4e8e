/*
 * Builds and updates the title and price state of a holidays ad, and turns date clicks into
 * one-shot navigation events. The properties are initialised before the init block runs, so the
 * info and price states exist, built from the ad and the optional search dates, before the shared
 * selected-dates flow is collected. Each complete check-in/check-out pair from that flow reformats
 * the displayed dates and starts a nights-price fetch that replaces the base price. A date-picker
 * result is written back into the same shared flow, so it reaches the screen through that refresh
 * path rather than directly.
 */
package fr.ixvator.features.adview.verticals.holidays.titleprice

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.core.extensions.getDates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.verticals.common.titleprice.AdPremiumOptionsUi
import fr.ixvator.features.adview.verticals.common.titleprice.AdPriceUiMapperCompose
import fr.ixvator.features.adview.verticals.holidays.DatePattern.ApiPattern
import fr.ixvator.features.adview.verticals.holidays.DatePattern.DisplayPattern
import fr.ixvator.features.adview.verticals.holidays.formatDate
import fr.ixvator.features.adview.verticals.holidays.parseDate
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.holidayscore.calendaravailabilities.generateCalendarAvailabilitiesConfirmationStatus
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.usecases.bookingselecteddates.BookingSelectedDatesUseCase
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase
import fr.ixvator.usecases.getadprice.GetBookingNightsPriceUseCase
import fr.ixvator.usecases.holidayshostusers.GardaLioAvailabilitiesConfirmationUseCase
import fr.ixvator.usecases.locasunUrl.LocasunUrlUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The ad is fixed for the life of the view model; adReferrerInfo and searchRequestModel may be
 * null and are only read for the initial dates or passed through in events.
 */
class EltaVanViewModel @Inject constructor(
    private val ad: Ad,
    private val adReferrerInfo: AdReferrerInfo?,
    private val searchRequestModel: SearchRequestModel?,
    private val getAdPriceUseCase: GetAdPriceUseCase,
    private val getBookingNightsPriceUseCase: GetBookingNightsPriceUseCase,
    private val bookingSelectedDatesUseCase: BookingSelectedDatesUseCase,
    private val adPriceUiMapper: AdPriceUiMapperCompose,
    private val vacationPartnersUseCase: VacationPartnersUseCase,
    private val locasunUrlUseCase: LocasunUrlUseCase,
    private val gardaLioAvailabilitiesConfirmationUseCase: GardaLioAvailabilitiesConfirmationUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val adViewTracker: AdViewTracker
) : ViewModel() {

    /**
     * Built once from the search request; after that, only the check-in and check-out dates are
     * ever replaced.
     */
    private val _infoState = MutableStateFlow(initInfoState())
    private val _priceState = MutableStateFlow(initPriceState())

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is lost and is not
     * delivered to a later subscriber.
     */
    private val _event = MutableSharedFlow<EltaVanEvent>()

    /**
     * Holds only the most recent price fetch, so a newer date change can cancel it.
     */
    private var priceJob: Job? = null

    init {
        // Conflation keeps only the latest pair if emissions arrive faster than they are handled;
        // a pair with either date null is ignored, so the previous dates and price stay.
        bookingSelectedDatesUseCase.getSelectedDates()
            .conflate()
            .onEach { (checkIn, checkOut) ->
                if (checkIn != null && checkOut != null) {
                    onRefresh(CalendarHelper.toLocalDate(checkIn), CalendarHelper.toLocalDate(checkOut))
                }
            }.launchIn(viewModelScope)
    }

    fun getInfoState(): StateFlow<EltaVanInfoState> {
        return _infoState.asStateFlow()
    }

    fun getPriceState(): StateFlow<EltaVanPriceState> {
        return _priceState.asStateFlow()
    }

    fun getEvent(): SharedFlow<EltaVanEvent> {
        return _event.asSharedFlow()
    }

    /**
     * Search dates are stringified, parsed with the API pattern and re-formatted with the display
     * pattern; with no search model or no date range, both displayed dates are null.
     */
    private fun initInfoState(): EltaVanInfoState {
        val minLocalDate = searchRequestModel
            ?.getDates()?.min?.toString()
            ?.let { parseDate(it, ApiPattern) }
        val maxLocalDate = searchRequestModel
            ?.getDates()?.max?.toString()
            ?.let { parseDate(it, ApiPattern) }
        val isBookable = ad.parameters.isBookable
        // Throws IllegalArgumentException during construction if the ad has no subject.
        return EltaVanInfoState(
            adSubject = requireNotNull(ad.subject),
            category = ad.parameters.holidaysRealEstateType?.takeIf {
                // The comparison ignores case, so "autre" or "AUTRE" also leaves the category
                // null.
                !it.equals(REAL_ESTATE_PROPERTY_TYPE_OTHER, true)
            },
            saleOrRent = isBookable,
            roomCount = (ad.parameters.capacity)?.takeIf { it != 0 },
            bedroomCount = (ad.parameters.bedrooms)?.takeIf { it != 0 },
            city = ad.location.city?.city,
            rating = extractHolidaysRating(ad),
            checkInDate = minLocalDate?.formatDate(DisplayPattern),
            checkOutDate = maxLocalDate?.formatDate(DisplayPattern),
            premiumOptions = AdPremiumOptionsUi(
                isUrgent = ad.isUrgent,
                isOptionFeatured = ad.isOptionFeatured,
                isOptionTop = ad.isTopList
            ),
            isAdActive = ad.status != AdStatus.Paused,
            calendarAvailabilitiesConfirmationStatus = generateCalendarAvailabilitiesConfirmationStatus(
                isVisible = gardaLioAvailabilitiesConfirmationUseCase.shouldShowAdCalendarAvailabilitiesInfo(ad),
                isBookable = ad.parameters.isBookable,
                todayLocalDate = LocalDate.now(),
                calendarConfirmedAt = ad.parameters.calendarConfirmedAt
            )
        )
    }

    /**
     * Returns null when the score or count is missing, because requireNotNull throws
     * IllegalArgumentException, which is logged and swallowed. Example: a score of 0.84 with a
     * count of 12 gives 4.2 stars and 12 ratings.
     */
    private fun extractHolidaysRating(ad: Ad): EltaVanInfoState.HolidaysRating? {
        return try {
            EltaVanInfoState.HolidaysRating(
                // Score is scaled to a five-star rating
                requireNotNull(ad.parameters.holidaysRatingsScore)
                    .toFloat() * 5.0f,
                requireNotNull(ad.parameters.holidaysRatingsCount).toInt()
            )
        } catch (nullPointerException: NullPointerException) {
            // Logs only when the ERROR priority is enabled; either way the rating is dropped.
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.ERROR)) {
                logger.log(Logger.Priority.ERROR, nullPointerException.toString(), nullPointerException.message.toString())
            }
            null
        } catch (illegalArgumentException: IllegalArgumentException) {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.ERROR)) {
                logger.log(Logger.Priority.ERROR, illegalArgumentException.toString(), illegalArgumentException.message.toString())
            }
            null
        }
    }

    /**
     * Uses the ad's base price synchronously, so the price state starts as Result and never as
     * Loading before any dates are chosen.
     */
    private fun initPriceState(): EltaVanPriceState {
        val adPrice = getAdPriceUseCase(ad)
        return EltaVanPriceState.Result(adPriceUiMapper.toAdPriceState(adPrice))
    }

    /**
     * Only called from the selected-dates flow, with both dates already non-null.
     */
    private fun onRefresh(checkInDate: LocalDate, checkOutDate: LocalDate) {
        refreshInfoState(checkInDate, checkOutDate)
        refreshPriceState(checkInDate, checkOutDate)
    }

    private fun refreshInfoState(
        checkInDate: LocalDate,
        checkOutDate: LocalDate
    ) {
        // copy keeps every other field from the initial build.
        _infoState.value = _infoState.value.copy(
            checkInDate = checkInDate.formatDate(DisplayPattern),
            checkOutDate = checkOutDate.formatDate(DisplayPattern),
        )
    }

    private fun refreshPriceState(
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
    ) {
        _priceState.value = EltaVanPriceState.Loading
        // Loading is set before the launch so the old price is never shown for newly chosen dates.
        // If the nights price comes back null, it falls back to the ad's base price, so the state
        // always ends as Result. A later date change cancels this coroutine before starting its
        // own, so only the latest dates set the price.
        priceJob?.cancel()
        priceJob = viewModelScope.launch {
            // The ad id is required here, so an ad without an id fails inside the launched
            // coroutine rather than when the view model is built.
            val adPrice = getBookingNightsPriceUseCase(
                adId = requireNotNull(ad.id),
                checkInDate = CalendarHelper.fromLocalDate(checkInDate).time,
                checkOutDate = CalendarHelper.fromLocalDate(checkOutDate).time
            ) ?: getAdPriceUseCase(ad)
            _priceState.value = EltaVanPriceState.Result(
                price = adPriceUiMapper.toAdPriceState(adPrice)
            )
        }
    }

    /**
     * Locasun short-stay ads pick dates on a web page; every other ad uses the native picker.
     */
    fun onDateClicked() {
        if (vacationPartnersUseCase.isLocasunShortStaysAd(ad)) {
            onLocasunShortStayDateClicked()
        } else {
            onDefaultDateClicked()
        }
    }

    /**
     * A null result, such as a dismissed picker, changes nothing. Otherwise the dates go only to
     * the use case, and the screen updates when its flow emits the new pair to the init collector.
     */
    fun onDatesSelected(bookingDates: BookingDatesResult?) {
        bookingDates ?: return
        viewModelScope.launch {
            bookingSelectedDatesUseCase.changeSelectedDates(
                bookingDates.checkIn,
                bookingDates.checkOut
            )
        }
    }

    private fun onLocasunShortStayDateClicked() {
        // Tracking runs before the redirect check, so the click is tracked even when no event
        // follows.
        adViewTracker.trackHolidaysDateSelectionClick(ad)

        // Without a booking redirect URL, no event is emitted.
        ad.adBookingRedirect?.let { baseUrl ->
            viewModelScope.launch {
                _event.emit(
                    EltaVanEvent.RedirectToWebChoseDateEvent(
                        ad = ad,
                        redirectUrl = locasunUrlUseCase.getLocasunUrl(
                            baseUrl,
                            user = getUserUseCase()
                        )
                    )
                )
            }
        }
    }

    /**
     * Current dates are recovered by parsing the displayed strings back with the display pattern,
     * so the picker opens on what the screen shows, or with null dates when none are set.
     */
    private fun onDefaultDateClicked() {
        val checkin = getInfoState().value.checkInDate?.let { parseDate(it, DisplayPattern) }
            ?.let { CalendarHelper.fromLocalDate(it) }
        val checkout = getInfoState().value.checkOutDate?.let { parseDate(it, DisplayPattern) }
            ?.let { CalendarHelper.fromLocalDate(it) }
        viewModelScope.launch {
            _event.emit(
                EltaVanEvent.RedirectToNativeChoseDateEvent(
                    ad = ad,
                    adReferrerInfo = adReferrerInfo,
                    searchRequestModel = searchRequestModel,
                    checkInDate = checkin,
                    checkOutDate = checkout
                )
            )
        }
    }

    /**
     * Internal and marked for tests so they can build a category matching the excluded value.
     */
    companion object {
        @VisibleForTesting
        internal val REAL_ESTATE_PROPERTY_TYPE_OTHER = "Autre"
    }
}
