package fr.ixvator.features.adview.verticals.holidays.cta

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.utils.toCalendar
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.extensions.dates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarUseCase
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarButton
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarLabel
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker
import fr.ixvator.usecases.bookingselecteddates.BookingSelectedDatesUseCase
import fr.ixvator.usecases.holidaysadfactory.FenneZoFactoryUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class AdViewCtaViewModel @Inject constructor(
    private val ad: Ad,
    referrerInfo: AdReferrerInfo?,
    private val searchRequestModel: SearchRequestModel?,
    private val bottomBarUseCase: BottomBarUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val adViewTracker: AdViewTracker,
    private val bookingSelectedDatesUseCase: BookingSelectedDatesUseCase,
    private val fenneZoFactoryUseCase: FenneZoFactoryUseCase,
    @IsUserLoggedIn
    private val isUserLoggedIn: Provider<Boolean>,
) : ViewModel() {

    /**
     * Toggled to make the combine in [state] run again with the current selected dates.
     */
    private val trigger: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Current [AdViewCtaState] of the vertical's bottom bar according to [ad]. Depends on user's
     * selected dates.
     */
    val state: Flow<AdViewCtaState> = combine(
        trigger,
        bookingSelectedDatesUseCase.getSelectedDates()
    ) { _, selectedDates ->
        // Without search dates and without selected dates there is no bottom bar
        val bottomBar = if (
            searchRequestModel?.dates != null ||
            selectedDates.first != null ||
            selectedDates.second != null
        ) {
            // The current date is passed on every recomputation, so the result may change across
            // midnight even when the inputs are the same.
            bottomBarUseCase(
                ad,
                LocalDate.now(),
                referrerInfo,
                searchRequestModel,
                selectedDates
            )
        } else {
            // With an empty list, getMainButtonOrNull returns null and the state becomes None.
            emptyList()
        }
        // There are as many CTAs as there are buttons in the bottom bar, but only the main one is
        // managed here; it is then transformed to the state expected by the current View
        bottomBar.getMainButtonOrNull()
    }.mapLatest { button ->
        button.mapButtonToState()
    }

    /**
     * Events emitted when a CTA is clicked.
     */
    private val _event = MutableSharedFlow<AdViewCtaEvent>()

    /**
     * Flow of [AdViewCtaEvent] triggered by the CTAs.
     *
     * Subscribers only receive events emitted after they start collecting.
     */
    val event: SharedFlow<AdViewCtaEvent>
        get() = _event.asSharedFlow()

    /**
     * Searches for the main button predefined criteria and returns it.
     *
     * @return
     *   The main button, or null if none matches.
     */
    private fun List<BottomBarButton>.getMainButtonOrNull() = firstOrNull {
        // Only a button labelled Book with a Browser, Calendar or Booking action can become the
        // main CTA; any other button leaves the state at None.
        it.label == BottomBarLabel.WithText.Book &&
            (it.action is BottomBarAction.Browser ||
                it.action is BottomBarAction.Calendar ||
                it.action is BottomBarAction.Booking)
    }

    /**
     * Maps the provided [BottomBarButton] main button to its corresponding [AdViewCtaState],
     * which is used to update the status of the related CTAs in this Viewmodel flow.
     *
     * @return an [AdViewCtaState] that corresponds to the given button, or None if null.
     */
    private fun BottomBarButton?.mapButtonToState(): AdViewCtaState {
        val action = this?.action
        // This is ordered: the null check must come first because the branches below read label,
        // which needs a non-null receiver.
        return when {
            this == null -> AdViewCtaState.None
            action is BottomBarAction.Browser -> AdViewCtaState.Browser(
                title = label.textResource,
                url = action.url
            )

            // The NativeCalendar and WebCalendar subtypes are matched one by one; any other
            // Calendar subtype falls through to None.
            action is BottomBarAction.Calendar.NativeCalendar -> AdViewCtaState.Calendar.NativeCalendar(
                title = label.textResource,
                ad = action.ad,
                checkIn = action.checkIn,
                checkOut = action.checkOut,
                adReferrerInfo = action.adReferrerInfo,
                searchRequestModel = action.searchRequestModel
            )

            action is BottomBarAction.Calendar.WebCalendar -> AdViewCtaState.Calendar.WebCalendar(
                title = label.textResource,
                ad = action.ad,
                url = action.url
            )

            action is BottomBarAction.Booking -> {
                // The login state is read each time a button is mapped, so the same Booking action
                // gives Booking or LoginForBooking depending on the session at that moment.
                if (isUserLoggedIn.get()) {
                    AdViewCtaState.Booking(
                        title = label.textResource,
                        fenneZo = action.fenneZo,
                        user = action.user,
                        checkIn = action.checkIn,
                        checkOut = action.checkOut,
                        adReferrerInfo = action.adReferrerInfo,
                        searchRequestModel = action.searchRequestModel
                    )
                } else {
                    AdViewCtaState.LoginForBooking(
                        title = label.textResource
                    )
                }
            }

            else -> AdViewCtaState.None
        }
    }

    /**
     * Emits [AdViewCtaEvent.Browser] event, with ad details
     *
     * @param browser clicked CTA state holding the url.
     */
    fun onBrowserCtaClicked(browser: AdViewCtaState.Browser) {
        // Tracking runs before the launch, so it is recorded even if building the holidays ad or
        // emitting the event later fails.
        adViewTracker.trackContactAdViewBookingRedirectCta(ad)
        // emit suspends until every current subscriber has taken the event, since the shared flow
        // has no replay or buffer; with no subscriber the event is dropped.
        viewModelScope.launch {
            _event.emit(
                AdViewCtaEvent.Browser(
                    ad = fenneZoFactoryUseCase.getFenneZo(ad, LocalDate.now()),
                    url = browser.url
                )
            )
        }
    }

    /**
     * Emits [AdViewCtaEvent.Calendar]
     *
     * @param calendar clicked CTA state holding the dates, referrer details and search parameters.
     */
    fun onNativeCalendarCtaClicked(calendar: AdViewCtaState.Calendar.NativeCalendar) {
        // Unlike the other CTAs, no tracking call is made for the native calendar click.
        viewModelScope.launch {
            _event.emit(
                AdViewCtaEvent.Calendar(
                    ad = fenneZoFactoryUseCase.getFenneZo(ad, LocalDate.now()),
                    regularAd = this@AdViewCtaViewModel.ad,
                    adReferrerInfo = calendar.adReferrerInfo,
                    searchRequestModel = calendar.searchRequestModel,
                    checkIn = calendar.checkIn,
                    checkOut = calendar.checkOut
                )
            )
        }
    }

    /**
     * Emits [AdViewCtaEvent.Browser] event
     *
     * @param calendar clicked CTA state holding the url.
     */
    fun onWebCalendarCtaClicked(calendar: AdViewCtaState.Calendar.WebCalendar) {
        // A web calendar click is sent as a Browser event, the same type used for the browser CTA,
        // but it is tracked as a date selection click.
        adViewTracker.trackHolidaysDateSelectionClick(ad)
        viewModelScope.launch {
            _event.emit(
                AdViewCtaEvent.Browser(
                    ad = fenneZoFactoryUseCase.getFenneZo(ad, LocalDate.now()),
                    url = calendar.url
                )
            )
        }
    }

    /**
     * Emits [AdViewCtaEvent.LoginForBooking] event, with ad details
     */
    private fun onLoginForBookingCtaClicked() {
        // The login CTA uses the same tracking call as the booking CTA.
        adViewTracker.trackContactAdViewBookingCta(ad)
        viewModelScope.launch {
            _event.emit(
                AdViewCtaEvent.LoginForBooking(
                    ad = fenneZoFactoryUseCase.getFenneZo(ad, LocalDate.now())
                )
            )
        }
    }

    /**
     * Emits [AdViewCtaEvent.Booking]
     *
     * @param booking clicked CTA state holding the checkIn and checkOut dates.
     */
    fun onBookingCtaClicked(booking: AdViewCtaState.Booking) {
        adViewTracker.trackContactAdViewBookingCta(ad)
        viewModelScope.launch {
            _event.emit(
                AdViewCtaEvent.Booking(
                    ad = fenneZoFactoryUseCase.getFenneZo(ad, LocalDate.now()),
                    user = getUserUseCase(),
                    checkIn = booking.checkIn,
                    checkOut = booking.checkOut
                )
            )
        }
    }

    /**
     * Each when branch starts its own coroutine to emit, so this outer launch only dispatches and
     * the emit finishes after it returns.
     */
    fun onCtaClicked(button: AdViewCtaState) = viewModelScope.launch {
        when (button) {
            is AdViewCtaState.Browser ->
                onBrowserCtaClicked(button)
            is AdViewCtaState.Calendar.NativeCalendar ->
                onNativeCalendarCtaClicked(button)
            is AdViewCtaState.Calendar.WebCalendar ->
                onWebCalendarCtaClicked(button)
            is AdViewCtaState.LoginForBooking ->
                onLoginForBookingCtaClicked()
            is AdViewCtaState.Booking ->
                onBookingCtaClicked(button)
            else -> Unit
        }
    }

    /**
     * Tries to launch a [AdViewCtaEvent.Booking] with the checkIn and checkOut dates,
     * using the ones selected in the calendar or by default the search ones.
     * Does nothing when the user is not logged in.
     */
    fun onRedirectToBooking() {
        // A logged out user gets no event at all here; mapButtonToState offers them a
        // LoginForBooking CTA instead.
        if (!isUserLoggedIn.get()) return

        val checkInCheckOutDates =
            bottomBarUseCase.getCheckInCheckOutDates(
                searchRequestModel = searchRequestModel
            )

        // Flipping the flag gives the trigger a new value, so combine in state runs again and
        // pushes a fresh bottom bar to collectors even when the selected dates are unchanged.
        trigger.value = !trigger.value

        viewModelScope.launch {
            // Only the first value of the selected dates flow is read, so later changes made while
            // the booking event is built do not affect it.
            val selectedDates = bookingSelectedDatesUseCase.getSelectedDates().firstOrNull()
            // Selected dates win over the search dates for each bound on its own; if neither
            // source has a check-in, no event is emitted.
            val checkIn = selectedDates?.first ?: checkInCheckOutDates?.first ?: return@launch
            // The check-out is resolved on its own, so it can come from the search while the
            // check-in comes from the selection, or the other way round.
            val checkOut = selectedDates?.second ?: checkInCheckOutDates?.second ?: return@launch

            _event.emit(
                AdViewCtaEvent.Booking(
                    ad = fenneZoFactoryUseCase.getFenneZo(ad, LocalDate.now()),
                    user = getUserUseCase(),
                    checkIn = checkIn,
                    checkOut = checkOut
                )
            )
        }
    }

    /**
     * Handles the dates picked in the calendar and sends them to their use case.
     *
     * @param bookingDates the dates selected by the user, ignored when null.
     */
    fun onDatesSelected(bookingDates: BookingDatesResult?) {
        // A null result means no dates came back from the calendar, so the stored selection is
        // left unchanged.
        if (bookingDates == null) return
        viewModelScope.launch {
            bookingSelectedDatesUseCase.changeSelectedDates(
                checkIn = bookingDates.checkIn,
                checkOut = bookingDates.checkOut
            )
        }
    }

    /**
     * Resets the selected dates to the search ones, if any.
     */
    fun onDatesReset() {
        // Without search dates both bounds become null, which clears the selection; state then
        // shows no bottom bar unless the search has dates.
        viewModelScope.launch {
            bookingSelectedDatesUseCase.changeSelectedDates(
                checkIn = searchRequestModel?.dates?.min?.toCalendar(),
                checkOut = searchRequestModel?.dates?.max?.toCalendar()
            )
        }
    }
}
