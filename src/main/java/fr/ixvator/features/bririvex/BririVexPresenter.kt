/*
 * Drives a booking-calendar screen for one ad. It builds or receives a page state, loads the ad's
 * availability calendar and phone number, and reacts to check-in, check-out, booking and contact
 * actions by updating that state and telling the view what to show. Everything depends on attach,
 * which stores the view and the mutable BririVexState; every later handler reads and writes that
 * same state, so attach must run first. Rx subscriptions are collected in one CompositeDisposable,
 * and coroutines run on the main dispatcher under a replaceable Job. Detach clears both and drops
 * the view.
 */
package fr.ixvator.features.bririvex

import android.os.Parcelable

import androidx.annotation.VisibleForTesting

import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.extensions.calendar.isSameDayAs
import fr.ixvator.common.extensions.calendar.until
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.AdViewKillSwitch
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.isBookable
import fr.ixvator.core.ad.isWeeklyHolidaysRateType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.bririvex.tracking.BookingTracker
import fr.ixvator.features.bririvex.usecases.BririVexUseCase
import fr.ixvator.features.bririvex.usecases.GetWarningUseCase
import fr.ixvator.libraries.melrevel.legacy.models.createMelreVelModel
import fr.ixvator.libraries.melrevel.legacy.models.createMelreVelModelSingle
import fr.ixvator.libraries.melrevel.models.MelreVel
import fr.ixvator.libraries.melrevel.models.MelreVel.MinNightBooking
import fr.ixvator.libraries.melrevel.models.MelreVelModel
import fr.ixvator.libraries.melrevel.models.BookingDate
import fr.ixvator.libraries.dispatchers.MainDispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.logger.LBCLogger
import fr.ixvator.navigation.booking.BookingReservation
import fr.ixvator.navigation.booking.toBookingAd
import fr.ixvator.navigation.booking.toBookingUser
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.galvero.AddContactEventUseCase
import fr.ixvator.usecases.galvero.entities.ContactIntentEvent
import fr.ixvator.usecases.getadphone.GetAdViewPhoneUseCase
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase
import fr.ixvator.usecases.searchusecase.OldSearchUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Implements the screen's presenter contract and is its own CoroutineScope, so every launch inside
 * runs on the injected main dispatcher, bound to whatever job is current at that moment.
 */
class BririVexPresenter @Inject constructor(
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    private val bririVexUseCase: BririVexUseCase,
    private val getWarningUseCase: GetWarningUseCase,
    private val phoneUseCase: GetAdViewPhoneUseCase,
    private val vacationPartnersUseCase: VacationPartnersUseCase,
    getUserUseCase: GetUserUseCase,
    private val tracker: BookingTracker,
    private val oldSearchUseCase: OldSearchUseCase,
    private val contactEventUseCase: AddContactEventUseCase,
    private val contactTracker: ContactTracker,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val scopeAuthorizedUseCase: ScopeAuthorizedUseCase
) : BririVexContract.Presenter, CoroutineScope {

    /**
     * Resolved once when the presenter is built; navigateToBookingReservation and
     * redirectToContact both read this same value rather than calling the use case again.
     */
    private val user = getUserUseCase()

    /**
     * PRICE_LOADING_DELAY_MS is the pause before a computed selection price is shown in
     * updateTripPrice, and DEFAULT_PEOPLE_COUNT is the fixed people count passed to every
     * BookingReservation.
     */
    private companion object {
        @Deprecated("Will be removed when we improve the sfotwere keyboard handling")
        const val PRICE_LOADING_DELAY_MS = 400L
        @Deprecated(message = "People number is about to be removed from BririVex")
        const val DEFAULT_PEOPLE_COUNT = 1
    }

    /**
     * First day of the current month, taken from CalendarHelper.now() with the day field set to 1
     * and the time of day left unchanged; it is the lower bound of the availability window, so on
     * the 17th of March it is the 1st of March.
     */
    private val startOfCurrentMonth = CalendarHelper.now().apply {
        set(Calendar.DAY_OF_MONTH, 1)
    }

    /**
     * Upper bound of the window: 13 months are added to the copy() of startOfCurrentMonth, so
     * starting from the 1st of March the window ends on the 1st of April of the following year.
     */
    private val inOneYear = startOfCurrentMonth.copy().apply {
        add(Calendar.MONTH, 13)
    }

    /**
     * Holds the ad lookup, the async calendar load, calendar refreshes and the price timer, so
     * detach can drop them together; clear, unlike dispose, leaves the container usable after a
     * later attach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Assigned only in attach(view, state); reading state or running any handler before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _state: BririVexContract.State

    /**
     * One-shot flag: it goes false when stored dates are pushed back to the view after loading,
     * making the next onCheckInSelected skip a single updateCalendar call; that handler then sets
     * it back to true.
     */
    private var isNextCalendarUpdateAllowed = true

    override val state: BririVexContract.State
        get() = _state

    /**
     * detach replaces this job after cancelling it, which is why coroutineContext is a getter:
     * each launch combines the dispatcher with the current job, not a cancelled one.
     */
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job

    /**
     * Null while detached; every view call goes through ?. so results arriving after detach reach
     * no view.
     */
    private var view: BririVexContract.View? = null

    /**
     * Entry point when only the ad id is known: the ad is looked up, then on the main thread a
     * fresh state with no dates is built and passed to the other attach. On failure only a warning
     * is logged, so no view is stored and nothing loads. The subscription sits in disposables, so
     * an early detach cancels the lookup.
     */
    override fun attach(
        view: BririVexContract.View,
        adId: String,
        adReferrerInfo: AdReferrerInfo?,
        searchRequestModel: SearchRequestModel?
    ) {
        disposables.add(oldSearchUseCase.getAdById(adId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ad ->
                    attach(
                        view, BririVexState(
                            ad = ad,
                            adReferrerInfo = adReferrerInfo,
                            searchRequestModel = searchRequestModel
                        )
                    )
                },
                { LBCLogger.getLBCLogger().w("No ad matching this id %s", adId) }
            )
        )
    }

    /**
     * The view and state are stored before the three loads start, because each of them reads them.
     * A restored state may already have hasLoaded set, in which case loadAvailabilities does
     * nothing.
     */
    override fun attach(view: BririVexContract.View, state: BririVexContract.State) {
        this.view = view
        this._state = state
        loadBookingInformation()
        loadAvailabilities()
        loadBriteRa()
    }

    /**
     * Bookable ads get a booking button, all others a contact button; the per-night price is shown
     * in both cases.
     */
    private fun loadBookingInformation() {
        view?.run {
            showPricePerNight()
            if (state.ad.parameters.isBookable) {
                showBookingButton()
            } else {
                showContactButton()
            }
        }
    }

    /**
     * Runs only with a view attached and hasLoaded false. Inside run, unqualified calls such as
     * fillCalendar and showRetryLayout go to the view, while state and _state are the presenter's.
     * Which path loads the calendar depends on the remote NewCalendarApi kill switch.
     */
    private fun loadAvailabilities() {
        view?.takeIf { !state.hasLoaded }?.run {
            showLoading()
            hidePriceTooltip()
            // With the switch not killed, the calendar comes back synchronously and hasLoaded is
            // set before the work, so onRetryClicked is the only way to load again.
            if (!AdViewKillSwitch.NewCalendarApi.isKilled()) {
                _state.hasLoaded = true
                val ad = state.ad
                val melreVel = bririVexUseCase.getMelreVel(ad, startOfCurrentMonth, inOneYear)
                _state.melreVel = melreVel
                fillCalendar(melreVel.createMelreVelModel())
                // When both dates were already in the state, the view reselects them, and the flag
                // makes the next onCheckInSelected skip one calendar refresh.
                state.checkOut?.let { checkOut ->
                    state.checkIn?.let { checkIn ->
                        isNextCalendarUpdateAllowed = false
                        view?.updateCalendarSelectedDates(checkIn, checkOut)
                    }
                }
                // The use case picks the warning from the current dates, the weekly-holidays rate
                // tag and the loaded calendar's minimum-night rule and dates.
                showPeriodSelectionWarning(
                    getWarningUseCase(
                        checkIn = state.checkIn,
                        checkOut = state.checkOut,
                        isWeeklyHolidaysRateBookingTag = ad.parameters.isWeeklyHolidaysRateType,
                        minNightBooking = melreVel.minNightBooking,
                        bookingDates = melreVel.dates
                    )
                )
                if (ad.parameters.isBookable) {
                    view?.showPriceTooltip()
                }
            } else {
                // Async path keyed by ad id, which is asserted non-null, so an ad without an id
                // throws here. doOnSuccess stores the raw value in state before mapping, so
                // state.melreVel is already set when onSuccess reads it.
                bririVexUseCase.getMelreVel(state.ad.id!!, startOfCurrentMonth, inOneYear)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { _state.melreVel = it }
                    .map { it.createMelreVelModel() }
                    .subscribe(
                        object : SingleObserver<MelreVelModel> {
                            override fun onSuccess(melreVelModel: MelreVelModel) {
                                // hasLoaded is set only on success, so a failed load leaves the
                                // state unloaded.
                                _state.hasLoaded = true
                                fillCalendar(melreVelModel)
                                state.checkOut?.let { checkOut ->
                                    state.checkIn?.let { checkIn ->
                                        isNextCalendarUpdateAllowed = false
                                        view?.updateCalendarSelectedDates(checkIn, checkOut)
                                    }
                                }
                                (state.melreVel?.minNightBooking as? MinNightBooking.MoreThanOneNight)?.let {
                                    showPeriodSelectionWarning(
                                        minNightBooking = MinNightBooking.MoreThanOneNight(nightCount = it.nightCount)
                                    )
                                }
                                if (state.ad.parameters.isBookable) {
                                    view?.showPriceTooltip()
                                }
                            }

                            // Registering the subscription lets detach cancel a load that is still
                            // in flight.
                            override fun onSubscribe(disposable: Disposable) {
                                disposables.add(disposable)
                            }

                            // The error is logged with the ad id and the retry layout shown;
                            // hasLoaded stays false.
                            override fun onError(throwable: Throwable) {
                                LBCLogger.getLBCLogger().e(
                                    t = throwable,
                                    message = "error when retrieving booking information for ad : %s",
                                    args = *arrayOf(state.ad.id)
                                )
                                showRetryLayout()
                            }
                        }
                    )
            }
        }
    }

    /**
     * Runs under the current job. For an ad with a phone, a success whose value is non-null and
     * non-empty is tracked as a retrieval success, while a null or empty value is tracked as spam;
     * in both cases the value is stored. A failure is only logged and leaves phoneNumber as it
     * was. An ad without a phone is tracked as a retrieval failure.
     */
    private fun loadBriteRa() = launch {
        val ad = _state.ad
        if (ad.hasPhone) {
            when (val result = phoneUseCase.getPhoneNumber(ad)) {
                is ResultOf.Success -> {
                    result.value?.takeIf { it.isNotEmpty() }?.let {
                        tracker.trackPhoneNumberRetrievalSuccess(ad)
                    } ?: tracker.trackPhoneNumberRetrievalSpam(ad)

                    _state.phoneNumber = result.value
                }
                is ResultOf.Failure -> {
                    LBCLogger.getLBCLogger().e(result.value, "error when retrieving phone number for ad : %s", _state.ad.id)
                }
            }
        } else {
            tracker.trackPhoneNumberRetrievalFailure(ad)
        }
    }

    /**
     * The state is kept, so a later attach with the same state object skips the availability fetch
     * when hasLoaded is true.
     */
    override fun detach() {
        disposables.clear()
        this.view = null
        // Pending coroutines are cancelled; a fresh Job lets launches run again after a later
        // attach.
        job.cancel()
        job = Job()
    }

    /**
     * Every new check-in clears check-out and zeroes the amount, so a half-chosen range never
     * keeps the previous price.
     */
    override fun onCheckInSelected(checkIn: Calendar?, isFromAdView: Boolean) {
        _state.checkIn = checkIn
        _state.checkOut = null
        _state.amount = Price.zero()
        view?.run {
            if (checkIn == null) {
                removeCheckIn()
            } else {
                updateCheckIn(checkIn)
                disableBookingButton()

                // Placement of the selected check-in date within its booking range
                val bookingDate = _state.melreVel?.dates?.find { it.date.isSameDayAs(checkIn) }
                val bookingDatePlacement = bookingDate?.rangePlacement

                // Warning choice. With a loaded calendar and a call from the ad view, the use case
                // decides; note that check-out has just been cleared. Otherwise, a check-in inside
                // a range but not at its END or START_END shows the Default warning. Otherwise,
                // only a multi-night rule is shown.
                when {
                    state.melreVel != null && isFromAdView -> {
                        showPeriodSelectionWarning(
                            minNightBooking = getWarningUseCase(
                                checkIn = state.checkIn,
                                checkOut = state.checkOut,
                                isWeeklyHolidaysRateBookingTag = state.ad.parameters.isWeeklyHolidaysRateType,
                                minNightBooking = state.melreVel!!.minNightBooking,
                                bookingDates = state.melreVel!!.dates
                            )
                        )
                    }
                    bookingDatePlacement != null &&
                        bookingDatePlacement != BookingDate.PlacementWithinBookingRange.END &&
                        bookingDatePlacement != BookingDate.PlacementWithinBookingRange.START_END -> {
                        showPeriodSelectionWarning(
                            minNightBooking = MinNightBooking.Default
                        )
                    }
                    else -> {
                        (_state.melreVel?.minNightBooking as? MinNightBooking.MoreThanOneNight)?.let {
                            showPeriodSelectionWarning(minNightBooking = it)
                        }
                    }
                }
            }
        }
        // The flag skips one refresh right after stored dates were reselected, then is reset for
        // the next selection.
        if (isNextCalendarUpdateAllowed) {
            updateCalendar()
        }
        isNextCalendarUpdateAllowed = true
        updateTripPrice()
    }

    /**
     * Check-out keeps the current check-in, always refreshes the calendar and recomputes the
     * price, whichever branch runs.
     */
    override fun onCheckOutSelected(checkOut: Calendar?, isFromAdView: Boolean) {
        _state.checkOut = checkOut
        val melreVel: MelreVel? = state.melreVel
        view?.run {
            when {
                checkOut == null -> {
                    removeCheckOut()
                    disableBookingButton()
                }
                // Enough nights, or any missing input, shows the date and enables booking. Too few
                // nights leaves the view's check-out unchanged but keeps it in state, and a
                // warning is shown instead.
                isSelectedDaysEnoughToBeBooked(
                    checkIn = _state.checkIn,
                    checkOut = checkOut,
                    minNightBooking = _state.melreVel?.minNightBooking
                ) -> {
                    updateCheckOut(checkOut)
                    enableBookingButton()
                }
                melreVel != null && isFromAdView -> {
                    showPeriodSelectionWarning(
                        minNightBooking = getWarningUseCase(
                            checkIn = state.checkIn,
                            checkOut = state.checkOut,
                            isWeeklyHolidaysRateBookingTag = state.ad.parameters.isWeeklyHolidaysRateType,
                            minNightBooking = melreVel.minNightBooking,
                            bookingDates = melreVel.dates
                        )
                    )
                }
                else -> {
                    // Without a loaded calendar the Default rule is used for the warning.
                    showPeriodSelectionWarning(minNightBooking = _state.melreVel?.minNightBooking ?: MinNightBooking.Default)
                }
            }
        }
        updateCalendar()
        updateTripPrice()
    }

    /**
     * Each click is tracked first. A partner store flagged by the vacation-partners use case opens
     * an external site. If login is required, the login screen opens, and onUserLoggedIn with
     * MAIN_NAVIGATION later goes on to the reservation. Otherwise the reservation opens at once.
     */
    override fun onBookClicked() {
        tracker.trackBookingClick(state.ad, state.checkIn, state.checkOut)
        when {
            vacationPartnersUseCase.isLocasun(state.ad.storeId) -> {
                contactTracker.trackTabbarDatesOnlineBookingLocasunClick(state.ad)
                navigateToLocasunWebSite()
            }
            bririVexUseCase.isLoginForBookingRequired() -> {
                contactTracker.trackTabbarDatesOnlineBookingClick(state.ad)
                view?.redirectToLogin()
            }
            else -> {
                contactTracker.trackTabbarDatesOnlineBookingClick(state.ad)
                navigateToBookingReservation()
            }
        }
    }

    /**
     * Returns true whenever the rule or either date is null. The Default rule needs 0 nights, so
     * it always passes because a size is never negative. A MoreThanOneNight rule needs
     * checkIn.until(checkOut) to hold at least nightCount entries.
     */
    @VisibleForTesting
    internal fun isSelectedDaysEnoughToBeBooked(
        checkIn: Calendar?,
        checkOut: Calendar?,
        minNightBooking: MinNightBooking?
    ): Boolean {
        return if (minNightBooking == null || checkIn == null || checkOut == null) {
            true
        } else {
            val minNightCount = when (minNightBooking) {
                MinNightBooking.Default -> 0
                is MinNightBooking.MoreThanOneNight -> minNightBooking.nightCount
            }
            checkIn.until(checkOut).size >= minNightCount
        }
    }

    /**
     * The amount is the sum of the calendar prices from check-in up to, but not including,
     * check-out, because subList's end is exclusive. So check-in at index 4 and check-out at index
     * 7 add the prices at 4, 5 and 6. If the calendar or either date is missing, the total stays
     * zero.
     */
    private fun updateTripPrice() {
        // Without a check-out date, the price per night is shown
        if (state.checkOut == null) {
            showPricePerNight()
            return
        }

        // update amount
        val dates = _state.melreVel?.dates
        val checkInIndex = dates?.indexOfFirst { it.date.isSameDayAs(_state.checkIn) }
        val checkOutIndex = dates?.indexOfFirst { it.date.isSameDayAs(_state.checkOut) }
        var total = Price.zero()
        if (dates != null && checkInIndex != -1 && checkOutIndex != -1) {
            dates.subList(checkInIndex!!, checkOutIndex!!).forEach {
                total += it.price
            }
        }
        _state.amount = total

        // The loading indicator appears at once. The total is captured by the observer and shown
        // once the timer fires on the main thread; the timer is registered so detach cancels it.
        view?.showPriceLoading()

        // The selection price is shown after a short delay
        Completable
            .timer(PRICE_LOADING_DELAY_MS, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {
                    view?.showSelectionPrice(total)
                }

                override fun onError(e: Throwable) {
                }
            })
        if (state.ad.parameters.isBookable) {
            view?.showPriceTooltip()
        }
    }

    /**
     * Both dates are asserted non-null, so this throws if it is reached without a full range. It
     * is called from the book click and from the MAIN_NAVIGATION login result.
     */
    private fun navigateToBookingReservation() {
        val state = _state
        view?.navigateToBookingReservation(
            BookingReservation(
                state.ad.toBookingAd(),
                user.toBookingUser(),
                state.checkIn!!,
                state.checkOut!!,
                DEFAULT_PEOPLE_COUNT
            )
        )
    }

    /**
     * Does nothing when the ad has no booking redirect. Otherwise the use case builds the URL from
     * the redirect and the current dates, either of which may be null.
     */
    private fun navigateToLocasunWebSite() {
        state.ad.adBookingRedirect?.let {
            val locasunUrl = vacationPartnersUseCase.getLocasunUrl(it, _state.checkIn, _state.checkOut)
            view?.redirectToBrowser(locasunUrl)
        }
    }

    /**
     * Login is checked first, then the messaging scope; only when both pass is a contact event
     * sent and the form opened.
     */
    override fun onContactClicked() {
        when {
            phoneUseCase.shouldRedirectToLoginFirst(state.ad) -> view?.redirectToContactFormLogin()
            !checkMessagingAccess() -> view?.unauthorizedMessagingAccess()
            else -> redirectToContact()
        }
    }

    /**
     * Resetting hasLoaded is what lets loadAvailabilities get past its guard.
     */
    override fun onRetryClicked() {
        _state.hasLoaded = false
        loadAvailabilities()
    }

    /**
     * After a CONTACT_FORM login the messaging scope check still applies before the form opens.
     */
    override fun onUserLoggedIn(caller: LoginCaller) {
        when (caller) {
            LoginCaller.MAIN_NAVIGATION -> navigateToBookingReservation()
            LoginCaller.CONTACT_FORM -> {
                if (!checkMessagingAccess()) {
                    view?.unauthorizedMessagingAccess()
                } else {
                    redirectToContact()
                }
            }
            else -> Unit // no navigation for other callers
        }
    }

    override fun onContactFormNeedLogin() {
        view?.redirectToContactFormLogin()
    }

    override fun onMessageSent() {
        contactTracker.trackContactFormMessageSucceed(state.ad)
    }

    override fun onRedirectToMessaging() {
        contactTracker.trackContactFormMessagingRedirectionAfterValidation(state.ad)
    }

    /**
     * The contact event is sent in a coroutine under the current job, so tracking and navigation
     * go ahead without waiting for it, and a detach cancels it if it is still pending.
     */
    private fun redirectToContact() {
        val state = _state
        launch {
            contactEventUseCase(
                ContactIntentEvent(
                    classifiedId = _state.ad.id!!,
                    userId = user.id,
                    adReferrerId = state.adReferrerInfo?.id,
                    adReferrerType = state.adReferrerInfo?.type?.trackingValue
                )
            )
        }
        contactTracker.trackContactFormButtonClick(state.ad)
        view?.navigateToContactForm(_state.ad, _state.adReferrerInfo, _state.searchRequestModel)
    }

    /**
     * Does nothing before a calendar is loaded. Otherwise it builds a new model for the current
     * selection from the stored calendar and hands it to the view on the main thread; errors are
     * only logged.
     */
    private fun updateCalendar() {
        state.melreVel?.let { melreVel ->
            disposables.add(
                melreVel
                    .createMelreVelModelSingle(state.checkIn, state.checkOut)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { newMelreVelModel ->
                            view?.updateCalendar(newMelreVelModel)
                        },
                        { t ->
                            LBCLogger.getLBCLogger().e("Error while mapping dates for booking calendar " + t.message)
                        }
                    )
            )
        }
    }

    /**
     * A null ad price is reported through the logger instead of being shown; bookable ads get the
     * tooltip either way.
     */
    private fun showPricePerNight() {
        val price = state.ad.price
        if (price != null) {
            view?.showPricePerNight(price)
        } else {
            LBCLogger.getLBCLogger().r(Throwable("Price for ad ${state.ad.id} was null"))
        }

        if (state.ad.parameters.isBookable) {
            view?.showPriceTooltip()
        }
    }

    /**
     * Reports the outcome of checkMessagingAccess to the view as authorized or unauthorized.
     */
    override fun checkMessagingScopeAuthorization() {
        when (checkMessagingAccess()) {
            true -> view?.authorizedMessagingAccess()
            false -> view?.unauthorizedMessagingAccess()
        }.exhaustive
    }

    /**
     * The scope is checked only when the remote flag asks for it; with the flag off, access is
     * always granted.
     */
    private fun checkMessagingAccess(): Boolean {
        val shouldCheck = remoteConfigRepository.getBooleanValue(ContactRemoteConfigs.ShouldCheckMessagingScope)
        return if (shouldCheck) scopeAuthorizedUseCase.isScopeAuthorized(ContactRemoteConfigs.AccessMessagingScope) else true
    }

    /**
     * Parcelable page state of the presenter
     */
    @Parcelize
    class BririVexState(
        override var ad: Ad,
        override var phoneNumber: String? = null,
        override var melreVel: MelreVel? = null,
        override var checkIn: Calendar? = null,
        override var checkOut: Calendar? = null,
        override var amount: Price? = null,
        override var hasLoaded: Boolean = false,
        override var adReferrerInfo: AdReferrerInfo? = null,
        override var searchRequestModel: SearchRequestModel? = null
    ) : BririVexContract.State, Parcelable
}
