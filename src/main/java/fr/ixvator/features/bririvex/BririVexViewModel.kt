/*
 * Drives a booking-availability calendar screen for one ad. It loads the ad, either passed in or
 * fetched by its list id, then builds a BririVexState from the ad's calendar model, a booking
 * warning and a confirmation flag, and writes that state into the SavedStateHandle so the exposed
 * LiveData follows every write. User actions (date picks, book, contact, return from login, retry)
 * read the current Loaded state and then either rebuild it or post a BririVexEvent to _event for
 * navigation. Every action handler does nothing unless the state is Loaded, so loading must finish
 * first.
 */
package fr.ixvator.features.bririvex

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.requireSerializable
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.booking.toBookingUser
import fr.ixvator.features.bririvex.entities.BririVexEvent
import fr.ixvator.features.bririvex.entities.BririVexEvent.BackNavigation
import fr.ixvator.features.bririvex.entities.BririVexEvent.BookingReservationRedirection
import fr.ixvator.features.bririvex.entities.BririVexEvent.ContactFormRedirection
import fr.ixvator.features.bririvex.entities.BririVexEvent.LoginRedirection
import fr.ixvator.features.bririvex.entities.BririVexEvent.UnauthorizedMessagingAccessNotification
import fr.ixvator.features.bririvex.entities.BririVexEvent.WebRedirection
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.features.bririvex.mappers.generateBririVexState
import fr.ixvator.features.bririvex.tracking.BookingTracker
import fr.ixvator.features.bririvex.usecases.BririVexUseCase
import fr.ixvator.features.bririvex.usecases.BookingWarning
import fr.ixvator.features.bririvex.usecases.GetWarningUseCase
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.melrevel.models.MelreVelDomainModel
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.libraries.standardlibraryextensions.copy
import fr.ixvator.libraries.standardlibraryextensions.midnight
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.usecases.galvero.AddContactEventUseCase
import fr.ixvator.usecases.galvero.entities.ContactIntentEvent
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase
import fr.ixvator.usecases.getadphone.GetAdViewPhoneUseCase
import fr.ixvator.usecases.holidaysadfactory.FenneZoFactoryUseCase
import fr.ixvator.usecases.holidayshostusers.GardaLioAvailabilitiesConfirmationUseCase
import fr.ixvator.usecases.locasunUrl.LocasunUrlUseCase
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase
import fr.ixvator.usecases.scopeauthorized.entity.ContactScopes
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import java.time.LocalDate
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.MONTH
import javax.inject.Inject

/**
 * The SavedStateHandle carries both the screen arguments (the EXTRA_ keys) and the computed state
 * under SAVED_STATE_BOOKING_AVAILABILITIES.
 */
@HiltViewModel
class BririVexViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAdByIdUseCase: GetAdByIdUseCase,
    private val gardaLioAvailabilitiesConfirmationUseCase: GardaLioAvailabilitiesConfirmationUseCase,
    private val phoneUseCase: GetAdViewPhoneUseCase,
    private val bririVexUseCase: BririVexUseCase,
    private val getWarningUseCase: GetWarningUseCase,
    private val vacationPartnersUseCase: VacationPartnersUseCase,
    private val locasunUrlUseCase: LocasunUrlUseCase,
    private val fenneZoFactoryUseCase: FenneZoFactoryUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val scopeAuthorizedUseCase: ScopeAuthorizedUseCase,
    private val contactEventUseCase: AddContactEventUseCase,
    private val bookingTracker: BookingTracker,
    private val contactTracker: ContactTracker,
) : ViewModel() {

    /**
     * Computed once, when the view model is created, so the calendar window below does not move if
     * the view model outlives the day.
     */
    private val today = CalendarHelper.now().apply { midnight() }
    /**
     * Start of the calendar query window: day 1 of today's month.
     */
    private val startOfCurrentMonth = today.copy().apply { set(DAY_OF_MONTH, 1) }
    /**
     * End of the query window. The month is pushed 13 ahead and the Calendar rolls it into a later
     * year, then one day is added; for example, 10 March becomes 10 April of the next year and
     * then 11 April.
     */
    private val nextDayInOneYear = today.copy().apply {
        set(MONTH, get(MONTH) + 13)
        set(DAY_OF_YEAR, get(DAY_OF_YEAR) + 1)
    }

    /**
     * Read from the saved arguments on every access rather than cached. It is used only when the
     * state is first built; later rebuilds take the origin stored in the Loaded state.
     */
    val bookingOrigin: BookingOrigin
        get() = savedStateHandle.requireSerializable<BookingOrigin>(EXTRA_ORIGIN)

    // --- State ---

    val state: LiveData<BririVexState>
        get() = savedStateHandle.getLiveData(SAVED_STATE_BOOKING_AVAILABILITIES)

    /**
     * Navigation and notification outcomes are posted here by assigning value, which LiveData
     * requires on the main thread; viewModelScope coroutines run there.
     */
    val event: LiveData<BririVexEvent>
        get() = _event

    private val _event = SingleLiveEvent<BririVexEvent>()

    /**
     * Loading starts as soon as the view model exists. When a Loaded state was already restored
     * into the handle, loadAllCalendarInfo returns at once and nothing is fetched again.
     */
    init {
        viewModelScope.launch {
            loadAllCalendarInfo()
        }
    }

    /**
     * Keeps the current check-out and replaces only the check-in, then recomputes everything
     * through onDatesRangeSelected.
     */
    fun onCheckInSelected(checkIn: Calendar?) {
        (state.value as? BririVexState.Loaded)?.let {
            onDatesRangeSelected(checkIn, it.checkOut)
        }
    }

    /**
     * Mirror of onCheckInSelected: keeps the current check-in and replaces only the check-out.
     */
    fun onCheckOutSelected(checkOut: Calendar?) {
        (state.value as? BririVexState.Loaded)?.let {
            onDatesRangeSelected(it.checkIn, checkOut)
        }
    }

    /**
     * Either date may be null, for example while only one end of the range is picked. Both values
     * are passed on as they are to the warning use case and the state generator.
     */
    fun onDatesRangeSelected(checkIn: Calendar?, checkOut: Calendar?) {
        val state = (state.value as? BririVexState.Loaded) ?: return
        val ad: Ad = state.ad
        // The calendar model is queried again for the same fixed window; only the dates change
        // between calls.
        val melreVelDomainModel =
            getMelreVelDomainModel(ad)

        val warning =
            getBookingWarning(
                ad,
                melreVelDomainModel,
                checkIn,
                checkOut
            )

        val shouldShowConfirmation = getShouldShowCalendarAvailabilitiesConfirmation(ad)

        // Origin, referrer and search model are carried over from the current Loaded state instead
        // of being reread from the arguments, so a rebuild keeps what the first load stored.
        savedStateHandle[SAVED_STATE_BOOKING_AVAILABILITIES] = generateBririVexState(
            ad = ad,
            bookingOrigin = state.bookingOrigin,
            searchReferrer = state.adReferrerInfo,
            searchRequestModel = state.searchRequestModel,
            checkIn = checkIn,
            checkOut = checkOut,
            melreVelDomainModel = melreVelDomainModel,
            warning = warning,
            shouldShowInfoCalendarAvailabilitiesConfirmation = shouldShowConfirmation,
            today = LocalDate.now(),
        )
    }

    /**
     * Branch order matters. An AD_VIEW origin always goes back with the dates; otherwise a Locasun
     * host wins over the login check, and only then does a reservation open.
     */
    fun onBookClicked() {
        val state = (state.value as? BririVexState.Loaded) ?: return
        // Fetched before the origin branch even though the back-navigation path never uses it.
        val user = getUserUseCase()

        // Tracked before any branch, so every click on a Loaded state is counted, including ones
        // that end silently below.
        bookingTracker.trackBookingClick(state.ad, state.checkIn, state.checkOut)

        if (state.bookingOrigin == BookingOrigin.AD_VIEW) {
            navigateBack(state.checkIn, state.checkOut)
            return
        }

        when {
            // Locasun redirection accepts null dates and passes them on to the URL builder.
            vacationPartnersUseCase.isLocasun(state.ad.userId) -> {
                navigateToLocasunUrl(
                    ad = state.ad,
                    checkIn = state.checkIn,
                    checkOut = state.checkOut,
                    user = user
                )
            }

            // When login is required, the reservation is resumed by onUserLoggedIn with
            // LoginCaller.MAIN_NAVIGATION once the login screen reports back.
            bririVexUseCase.isLoginForBookingRequired() -> {
                navigateToMainLogin()
            }

            else -> {
                // The reservation needs both dates; if either is missing the method returns
                // without posting any event.
                navigateToBookingReservation(
                    ad = state.ad,
                    checkIn = state.checkIn ?: return,
                    checkOut = state.checkOut ?: return,
                    user = user
                )
            }
        }
    }

    /**
     * Runs in a coroutine because the phone and scope checks are called from inside it. Login
     * redirection is checked first, then messaging scope; only a missing scope reaches the
     * unauthorized notice.
     */
    fun onContactClicked() {
        viewModelScope.launch {
            val state = (state.value as? BririVexState.Loaded) ?: return@launch

            if (phoneUseCase.shouldRedirectToLoginFirst(state.ad)) {
                navigateToContactFormLogin()
                return@launch
            }

            if (scopeAuthorizedUseCase.isScopeAuthorized(ContactScopes.Messaging)) {
                val user = getUserUseCase.invoke()

                // A missing referrer or search model makes the coroutine return with no event at
                // all, not even the unauthorized notice.
                navigateToContactForm(
                    ad = state.ad,
                    user = user,
                    adReferrerInfo = state.adReferrerInfo ?: return@launch,
                    searchRequestModel = state.searchRequestModel ?: return@launch,
                )

                return@launch
            }

            notifyUnauthorizedMessagingAccess()
        }
    }

    /**
     * Entry point for the contact form to ask for login; the return is handled by onUserLoggedIn
     * with LoginCaller.CONTACT_FORM.
     */
    fun onContactFormNeedLogin() = navigateToContactFormLogin()

    /**
     * Resumes the action that triggered login, keyed by the caller the login was started with.
     */
    fun onUserLoggedIn(caller: LoginCaller) {
        viewModelScope.launch {
            val state = (state.value as? BririVexState.Loaded) ?: return@launch
            val user = getUserUseCase.invoke()

            when (caller) {
                // Goes straight to the reservation without repeating the Locasun or login checks
                // from onBookClicked; both dates must still be present.
                LoginCaller.MAIN_NAVIGATION -> {
                    navigateToBookingReservation(
                        ad = state.ad,
                        checkIn = state.checkIn ?: return@launch,
                        checkOut = state.checkOut ?: return@launch,
                        user = user
                    )
                }

                LoginCaller.CONTACT_FORM -> {
                    // Scope is checked again after login, since logging in does not by itself
                    // grant messaging access.
                    if (scopeAuthorizedUseCase.isScopeAuthorized(ContactScopes.Messaging)) {
                        navigateToContactForm(
                            state.ad,
                            user,
                            adReferrerInfo = state.adReferrerInfo ?: return@launch,
                            searchRequestModel = state.searchRequestModel ?: return@launch,
                        )

                        return@launch
                    }

                    notifyUnauthorizedMessagingAccess()
                }

                else -> {
                    // nothing
                }
            }
        }
    }

    /**
     * Only reloads when the state is not Loaded, so a retry after a successful load is a no-op.
     */
    fun onRetryClicked() {
        viewModelScope.launch {
            loadAllCalendarInfo()
        }
    }

    // --- Methods ---

    private suspend fun loadAllCalendarInfo() {
        // Guard shared by init and retry so a restored or already built state is never replaced by
        // a fresh load.
        if (state.value is BririVexState.Loaded) {
            return
        }

        // Loading is published before any work so observers can show progress; every path below
        // ends in either Error or a generated state.
        savedStateHandle[SAVED_STATE_BOOKING_AVAILABILITIES] = BririVexState.Loading
        val params = savedStateHandle.params()

        val ad: Ad = try {
            // Any throwable from getAd, including the one raised when neither an ad nor a list id
            // was passed, turns the screen into Error.
            getAd(params.ad, params.listId)
        } catch (e: Throwable) {
            savedStateHandle[SAVED_STATE_BOOKING_AVAILABILITIES] = BririVexState.Error
            return
        }

        // Only tracks or logs; its outcome does not affect the state, but it runs before the state
        // is built.
        checkPhoneNumber(ad)

        val melreVelDomainModel =
            getMelreVelDomainModel(ad)

        val warning =
            getBookingWarning(
                ad,
                melreVelDomainModel,
                params.checkIn,
                params.checkOut
            )

        val shouldShowConfirmation = getShouldShowCalendarAvailabilitiesConfirmation(ad)

        // Unlike onDatesRangeSelected, origin comes from the saved arguments and dates, referrer
        // and search model come from params.
        savedStateHandle[SAVED_STATE_BOOKING_AVAILABILITIES] = generateBririVexState(
            ad = ad,
            bookingOrigin = bookingOrigin,
            searchReferrer = params.adReferrerInfo,
            searchRequestModel = params.searchRequestModel,
            checkIn = params.checkIn,
            checkOut = params.checkOut,
            melreVelDomainModel = melreVelDomainModel,
            warning = warning,
            shouldShowInfoCalendarAvailabilitiesConfirmation = shouldShowConfirmation,
            today = LocalDate.now(),
        )
    }

    /**
     * A passed-in ad is used as is and nothing is fetched; otherwise the list id is required and
     * the Rx result of the fetch is awaited.
     */
    private suspend fun getAd(ad: Ad?, listId: String?): Ad {
        return ad ?: getAdByIdUseCase.getAdById(listId = requireNotNull(listId)).await()
    }

    /**
     * Reports one of three outcomes to the tracker: no phone on the ad, a non-empty number
     * (success), or a null or empty number (spam). A failed lookup is only logged.
     */
    private suspend fun checkPhoneNumber(ad: Ad) {
        if (!ad.hasPhone) {
            bookingTracker.trackPhoneNumberRetrievalFailure(ad)
            return
        }

        when (val result = phoneUseCase.getPhoneNumber(ad)) {
            is ResultOf.Success -> {
                // A null or empty number is treated as spam rather than as a failure.
                result.value
                    .takeUnless { it.isNullOrEmpty() }
                    ?.let { bookingTracker.trackPhoneNumberRetrievalSuccess(ad) }
                    ?: bookingTracker.trackPhoneNumberRetrievalSpam(ad)
            }
            is ResultOf.Failure -> {
                // Two separate error logs are written, the ad id message and then the throwable
                // itself, each only if ERROR priority is loggable.
                val priority = Logger.Priority.ERROR
                val logger = Logger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, tag(), "error when retrieving phone number for ad : ${ad.id}")
                }
                val throwableLogger = Logger.instance
                if (throwableLogger.isLoggable(priority)) {
                    throwableLogger.log(priority, tag(), result.value.asLog())
                }
            }
        }
    }

    /**
     * Uses the window fixed at construction, from startOfCurrentMonth to nextDayInOneYear,
     * whatever dates are selected.
     */
    private fun getMelreVelDomainModel(ad: Ad): MelreVelDomainModel {
        return bririVexUseCase.getMelreVel(
            ad = ad,
            fromDate = startOfCurrentMonth,
            toDate = nextDayInOneYear
        )
    }

    /**
     * Combines the selected dates with the ad's weekly-rate flag and, from the calendar model, the
     * minimum night count and unavailable intervals.
     */
    private fun getBookingWarning(
        ad: Ad,
        melreVelDomainModel: MelreVelDomainModel,
        checkIn: Calendar?,
        checkOut: Calendar?
    ): BookingWarning {
        return getWarningUseCase(
            checkIn = checkIn,
            checkOut = checkOut,
            isWeeklyHolidaysRateType = ad.parameters.isWeeklyHolidaysRateType(),
            minNightBooking = melreVelDomainModel.minNightBooking,
            unavailabilitiesIntervals = melreVelDomainModel.dates,
        )
    }

    /**
     * Decides whether the calendar shows its availabilities confirmation info for this ad.
     */
    private fun getShouldShowCalendarAvailabilitiesConfirmation(ad: Ad): Boolean {
        return gardaLioAvailabilitiesConfirmationUseCase.shouldShowAdCalendarAvailabilitiesInfo(
            ad = ad
        )
    }

    // region // navigation

    private fun navigateBack(checkIn: Calendar?, checkOut: Calendar?) {
        // Hands the selected dates back to the caller screen, which is the AD_VIEW origin path in
        // onBookClicked.
        _event.value = BackNavigation(checkIn, checkOut)
    }

    /**
     * The ad's redirect URL is combined with the dates and the user into the URL opened by
     * WebRedirection.
     */
    fun navigateToLocasunUrl(
        ad: Ad,
        checkIn: Calendar?,
        checkOut: Calendar?,
        user: User
    ) {
        val locasunAdUrl = ad.adBookingRedirect.orEmpty()

        val locasunUrl = locasunUrlUseCase.getLocasunUrl(
            locasunAdUrl,
            checkIn,
            checkOut,
            user
        )

        _event.value = WebRedirection(locasunUrl)
    }

    /**
     * The caller tag tells onUserLoggedIn which action to resume.
     */
    fun navigateToMainLogin() {
        _event.value = LoginRedirection(LoginCaller.MAIN_NAVIGATION)
    }

    fun navigateToContactFormLogin() {
        _event.value = LoginRedirection(LoginCaller.CONTACT_FORM)
    }

    /**
     * The booking ad is built for the current date, and the user is converted before both go into
     * the reservation payload.
     */
    fun navigateToBookingReservation(
        ad: Ad,
        checkIn: Calendar?,
        checkOut: Calendar?,
        user: User
    ) {
        val fenneZo = fenneZoFactoryUseCase.getFenneZo(ad, LocalDate.now())
        val bookingUser = user.toBookingUser()

        val bookingReservation = BookingReservation(
            ad = fenneZo,
            user = bookingUser,
            checkIn = checkIn,
            checkOut = checkOut
        )

        _event.value = BookingReservationRedirection(bookingReservation)
    }

    /**
     * An ad without an id ends here with nothing recorded, tracked or posted. Otherwise the
     * contact intent is recorded, then the click is tracked, then the form opens.
     */
    private suspend fun navigateToContactForm(
        ad: Ad,
        user: User,
        adReferrerInfo: AdReferrerInfo,
        searchRequestModel: SearchRequestModel
    ) {
        val adId = ad.id ?: return

        // Links the contact intent to the search that led to the ad through the referrer id and
        // its tracking type value.
        val contactIntentEvent = ContactIntentEvent(
            listId = adId,
            userId = user.id,
            searchRequestId = adReferrerInfo.id,
            searchRequestType = adReferrerInfo.type.trackingValue
        )
        contactEventUseCase(contactIntentEvent)

        contactTracker.trackContactFormButtonClick(ContactFormCaller.Booking, ad)

        _event.value = ContactFormRedirection(ad, adReferrerInfo, searchRequestModel)
    }

    /**
     * Posted when the user lacks the Messaging contact scope.
     */
    fun notifyUnauthorizedMessagingAccess() {
        _event.value = UnauthorizedMessagingAccessNotification
    }

    // endregion

    private fun SavedStateHandle.params() = Params(
        listId = get<String?>(EXTRA_AD_ID),
        ad = get<Ad?>(EXTRA_AD),
        checkIn = get<Calendar?>(EXTRA_CHECK_IN),
        checkOut = get<Calendar?>(EXTRA_CHECK_OUT),
        adReferrerInfo = get<AdReferrerInfo?>(EXTRA_AD_REFERRER_INFO),
        searchRequestModel = get<SearchRequestModel?>(EXTRA_SEARCH_REQUEST_MODEL)
    )

    /**
     * Every field is nullable because any argument may be absent; getAd enforces that at least an
     * ad or a list id exists.
     */
    private data class Params(
        val listId: String?,
        val ad: Ad?,
        val checkIn: Calendar?,
        val checkOut: Calendar?,
        val adReferrerInfo: AdReferrerInfo?,
        val searchRequestModel: SearchRequestModel?
    )

    /**
     * Keys shared with whoever fills the screen arguments; only the state key is public.
     */
    companion object {

        private const val EXTRA_AD_ID = "EXTRA_AD_ID"
        private const val EXTRA_AD = "EXTRA_AD"
        private const val EXTRA_CHECK_IN = "EXTRA_CHECK_IN"
        private const val EXTRA_CHECK_OUT = "EXTRA_CHECK_OUT"
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        // Holds the BririVexState that state observes; each write here updates that LiveData.
        const val SAVED_STATE_BOOKING_AVAILABILITIES = "savedState::bririVex"
        private const val EXTRA_AD_REFERRER_INFO = "EXTRA_AD_REFERRER_INFO"
        private const val EXTRA_SEARCH_REQUEST_MODEL = "EXTRA_SEARCH_REQUEST_MODEL"
    }
}
