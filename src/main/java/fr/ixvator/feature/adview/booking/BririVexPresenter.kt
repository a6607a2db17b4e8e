/*
 * Drives the booking panel of an ad: it loads the ad's availabilities, phone number and nightly
 * price into a shared state, then reacts to check-in, check-out, booking and contact events from
 * the view. Either attach method sets the view and state before starting the three loaders, since
 * every handler reads both. The availability list kept in the state is reused to redraw the
 * calendar for each selection and to total the trip price. Every subscription goes into one
 * composite that detach clears. Booking then leads to a native reservation screen or to a web
 * summary URL.
 */
package fr.ixvator.feature.adview.booking

import android.net.Uri
import com.crashlytics.android.Crashlytics
import fr.ixvator.bookingreservation.models.BookingAd
import fr.ixvator.bookingreservation.models.BookingReservation
import fr.ixvator.bookingreservation.models.BookingUser
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.extensions.calendar.sameDayAs
import fr.ixvator.common.utils.remove
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.adview.booking.models.MelreVel
import fr.ixvator.feature.adview.booking.models.MelreVelModel
import fr.ixvator.feature.adview.booking.models.BookingDate
import fr.ixvator.feature.adview.booking.models.createMelreVelModel
import fr.ixvator.feature.adview.booking.models.createMelreVelModelSingle
import fr.ixvator.feature.adview.booking.tracking.BookingTracker
import fr.ixvator.feature.adview.usecases.GetPhoneUseCase
import fr.ixvator.feature.contact.LBCAdProvider
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import kotlinx.android.parcel.Parcelize
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Presenter implementation for booking availabilities
 */
class BririVexPresenter @Inject constructor(
        private val bririVexUseCase: BririVexUseCase,
        private val phoneUseCase: GetPhoneUseCase,
        private val user: User,
        private val configuration: Configuration,
        internal val tracker: BookingTracker,
        private val lbcAdProvider: LBCAdProvider
) : BririVexContract.Presenter {

    /**
     * Set by attach before any other call and read by every handler, so no method may run before
     * attach.
     */
    internal lateinit var internalState: BririVexContract.State
    override val state: BririVexContract.State
        get() = internalState

    /**
     * Ad parameter keys, query parameter names and fixed values used to read the ad and to build
     * the web reservation URL.
     */
    private companion object {
        const val PRICE_LOADING_DELAY_MS = 400L

        const val BOOKABLE_AD_PARAM_NAME = "bookable"
        const val DEFAULT_PEOPLE_COUNT = 1
        const val MAX_PEOPLE_COUNT_AD_PARAM_NAME = "capacity"
        const val MAX_ROOM_COUNT_AD_PARAM_NAME = "bedrooms"
        const val RESERVATION_AD_ID_PARAM_NAME = "productID"
        const val RESERVATION_BASE_URL = "/tripper/bookingSummary"
        const val RESERVATION_CAPACITY_PARAM_NAME = "people"
        const val RESERVATION_CAPACITY_PARAM_DEFAULT_VALUE = "0"
        const val RESERVATION_DATE_FORMAT = "yyyy-MM-dd"
        const val RESERVATION_END_DATE_PARAM_NAME = "endDate"
        const val RESERVATION_MOBILE_PARAM_NAME = "isWebView"
        const val RESERVATION_MOBILE_PARAM_VALUE = "1"
        const val RESERVATION_START_DATE_PARAM_NAME = "startDate"
        const val RESERVATION_TOTAL_AMOUNT_PARAM_NAME = "totalAmount"
    }

    /**
     * Null after detach; each view call goes through ?. so results arriving later are dropped.
     */
    internal var view: BririVexContract.View? = null
    /**
     * Only the day of month is reset to 1, so the hour and minutes of creation are kept; this is
     * the start of the availability request.
     */
    private val startOfCurrentMonth = Calendar.getInstance(Locale.FRANCE).apply {
        set(Calendar.DAY_OF_MONTH, 1)
    }
    /**
     * Exactly twelve months after startOfCurrentMonth, used as the end of the availability
     * request.
     */
    private val inOneYear = startOfCurrentMonth.copy().apply {
        add(Calendar.MONTH, 12)
    }

    /**
     * Holds every request, mapping and timer subscription so that detach can cancel them together.
     */
    internal val disposables = CompositeDisposable()

    /**
     * A missing "bookable" parameter gives an empty string, which parses to false; only a value
     * equal to "true", ignoring case, gives true.
     */
    private fun getAdIsBookable() = internalState.ad.parameters.find {
        it.id == BOOKABLE_AD_PARAM_NAME
    }?.value.orEmpty().toBoolean()

    /**
     * Fetches the ad first and then attaches with a fresh state; if the fetch fails only a warning
     * is logged and the view stays unattached.
     */
    override fun attach(view: BririVexContract.View,
                        adId: String) {
        disposables.add(lbcAdProvider.provideAd(adId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { ad -> attach(view, BririVexState(ad)) },
                        { Timber.w("No ad matching this id %s", adId) }
                ))

    }

    override fun attach(view: BririVexContract.View,
                        state: BririVexContract.State) {
        // View and state are set before the loaders run because each of them reads them.
        this.view = view
        this.internalState = state
        loadBookingInformation()
        loadAvailabilities()
        loadBriteRa()
    }

    /**
     * Shows the nightly price, then any restored selection: the check-out, booking button and trip
     * price only appear when a check-in is also present.
     */
    private fun loadBookingInformation() {
        view?.apply {
            showPricePerNight()
            state.checkIn?.let { checkIn ->
                updateCheckIn(checkIn)

                state.checkOut?.let { checkOut ->
                    updateCheckOut(checkOut)

                    enableBookingButton()

                    updateTripPrice()
                }
            }
            if (getAdIsBookable()) showBookingButton() else showContactButton()
        }
    }

    /**
     * Availabilities run from startOfCurrentMonth to inOneYear; ad.id must be non-null or the call
     * throws.
     */
    private fun loadAvailabilities() {
        fun showCalendar(view: BririVexContract.View) {
            bririVexUseCase
                    .getMelreVel(id = internalState.ad.id!!, startDate = startOfCurrentMonth, endDate = inOneYear)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { internalState.melreVel = it }
                    .map { it.createMelreVelModel() }
                    .subscribe(object : SingleObserver<MelreVelModel> {
                        override fun onSubscribe(disposable: Disposable) {
                            disposables.add(disposable)
                        }

                        override fun onSuccess(model: MelreVelModel) {
                            // Marks the data as loaded so a later attach with this state skips the
                            // request.
                            internalState.hasLoaded = true
                            view.fillCalendar(model)
                        }

                        override fun onError(throwable: Throwable) {
                            Timber.e(throwable, "error when retrieving booking information for ad : %s", internalState.ad.id)
                            view.showRetryLayout()
                        }
                    })
        }
        // Skipped when the state already holds loaded data; onRetryClicked clears the flag to
        // force a new request.
        view?.apply {
            if (!state.hasLoaded) {
                showLoading()
                showCalendar(this)
            }
        }
    }

    /**
     * Stores the phone number in the state for redirectToContact; ads without a phone are tracked
     * as a retrieval failure and never requested.
     */
    private fun loadBriteRa() {
        internalState.ad.let { ad ->
            if (ad.hasPhone) {
                phoneUseCase.getPhoneNumber(ad)
                        .subscribe(object : SingleObserver<String> {
                            override fun onSubscribe(disposable: Disposable) {
                                disposables.add(disposable)
                            }

                            override fun onSuccess(phoneNumber: String) {
                                with(tracker) {
                                    // An empty number is tracked as spam but still stored, and
                                    // redirectToContact treats it like a missing number.
                                    if (phoneNumber.isEmpty()) {
                                        trackPhoneNumberRetrievalSpam(ad)
                                    } else {
                                        trackPhoneNumberRetrievalSuccess(ad)
                                    }
                                }
                                internalState.phoneNumber = phoneNumber
                            }

                            override fun onError(error: Throwable) {
                                Timber.e(error, "error when retrieving phone number for ad : %s", internalState.ad.id)
                            }
                        })
            } else {
                tracker.trackPhoneNumberRetrievalFailure(ad)
            }
        }
    }

    /**
     * Pending subscriptions are cleared on detach, so no result reaches a detached view. The
     * composite stays usable, and the next attach starts its requests again.
     */
    override fun detach() {
        disposables.clear()
        view = null
    }

    /**
     * A new check-in always clears the check-out and the amount, so a trip must be picked start
     * first; a null check-in clears the shown check-in too.
     */
    override fun onCheckInSelected(checkIn: Calendar?) {
        internalState.apply {
            this.checkIn = checkIn
            checkOut = null
            amount = 0
        }
        view?.apply {
            checkIn?.let { newCheckIn ->
                updateCheckIn(newCheckIn)

                removeCheckOut()

                disableBookingButton()

                val pickedDate = internalState.melreVel
                        ?.dates
                        ?.find {
                            // Matches on calendar day only, so the time of day of either date does
                            // not matter.
                            it.date.sameDayAs(newCheckIn)
                        }

                // An unknown date or placement raises no warning
                val isPickedDayAvailableForSingleDayTrip = pickedDate?.let {
                    // A day with no placement, or one placed at the end of a range (END or
                    // START_END), passes; any other placement shows the warning.
                    if (it.rangePlacement == null) {
                        true
                    } else {
                        it.rangePlacement == BookingDate.PlacementWithinBookingRange.END ||
                                it.rangePlacement == BookingDate.PlacementWithinBookingRange.START_END
                    }
                } ?: true

                if (!isPickedDayAvailableForSingleDayTrip) {
                    showPeriodSelectionWarning()
                }
            } ?: removeCheckIn()
        }

        // With check-out now null, updateTripPrice falls back to the nightly price.
        updateCalendar()

        updateTripPrice()
    }

    /**
     * Unlike check-in, a check-out completes the selection, so the booking button is enabled and a
     * trip total is computed.
     */
    override fun onCheckOutSelected(checkOut: Calendar) {
        internalState.checkOut = checkOut
        view?.apply {
            updateCheckOut(checkOut)
            enableBookingButton()
        }

        updateCalendar()

        updateTripPrice()
    }

    override fun onBookClicked() {
        // Tracking runs before the login check, so a click is tracked even when it leads to login.
        tracker.trackBookingClick(internalState.ad, state.checkIn, state.checkOut)
        if (bririVexUseCase.isLoginForBookingRequired()) {
            view?.apply {
                redirectToLogin()
            }
        } else {
            navigateToBookingReservation()
        }
    }

    private fun navigateToBookingReservation() {
        if (bririVexUseCase.isNativeBookingReservationEnabled()) {
            navigateToNativeBookingReservation()
        } else {
            navigateToWebReservation()
        }
    }

    /**
     * Requires non-null check-in, check-out, user id and ad id, subject, city and name, or a
     * NullPointerException is thrown. Missing or non-numeric capacity and bedroom counts become 0.
     */
    private fun navigateToNativeBookingReservation() {
        val maxPeople = internalState.ad.getParameterValue(MAX_PEOPLE_COUNT_AD_PARAM_NAME)?.toIntOrNull() ?: 0
        val maxRooms = internalState.ad.getParameterValue(MAX_ROOM_COUNT_AD_PARAM_NAME)?.toIntOrNull() ?: 0
        // Uses the thumbnail when the HD URL is null or blank; if both are null the photo is an
        // empty string.
        val photoUrl = if (internalState.ad.thumbHdUrl.isNullOrBlank()) internalState.ad.thumbUrl else internalState.ad.thumbHdUrl
        val bookingAd = BookingAd(
                internalState.ad.id!!,
                internalState.ad.subject!!,
                photoUrl ?: "",
                internalState.ad.city!!,
                internalState.ad.name!!,
                maxPeople,
                maxRooms
        )
        // The user's "main" phone number, or an empty string when any step is missing.
        val phoneNumber = user.account?.personalData?.getPhone("main")?.number ?: ""
        val bookingUser = BookingUser(user.id!!, user.firstName, user.lastName, phoneNumber)
        view?.navigateToBookingReservation(
                BookingReservation(
                        bookingAd,
                        bookingUser,
                        internalState.checkIn!!,
                        internalState.checkOut!!,
                        DEFAULT_PEOPLE_COUNT
                )
        )
    }

    private fun navigateToWebReservation() {
        // Dates are written as year-month-day, e.g. 5 March gives "2024-03-05" style values with
        // zero padding.
        val dateFormat = SimpleDateFormat(RESERVATION_DATE_FORMAT, Locale.FRANCE)
        // Builds the summary URL on the API base with start and end dates, a fixed capacity of
        // "0", the ad id, the amount computed by updateTripPrice and the web view flag "1".
        val url = Uri.parse(configuration.soyouzApiBaseUrl + RESERVATION_BASE_URL)
                .buildUpon()
                .appendQueryParameter(RESERVATION_START_DATE_PARAM_NAME, dateFormat.format(internalState.checkIn!!.time))
                .appendQueryParameter(RESERVATION_END_DATE_PARAM_NAME, dateFormat.format(internalState.checkOut!!.time))
                .appendQueryParameter(RESERVATION_CAPACITY_PARAM_NAME, RESERVATION_CAPACITY_PARAM_DEFAULT_VALUE)
                .appendQueryParameter(RESERVATION_AD_ID_PARAM_NAME, internalState.ad.id)
                .appendQueryParameter(RESERVATION_TOTAL_AMOUNT_PARAM_NAME, internalState.amount.toString())
                .appendQueryParameter(RESERVATION_MOBILE_PARAM_NAME, RESERVATION_MOBILE_PARAM_VALUE)
                .build()
                .toString()
        view?.navigateToReservation(internalState.ad, url)
    }

    /**
     * The phone use case decides whether contacting this ad needs a login first.
     */
    override fun onContactClicked() {
        if (phoneUseCase.shouldRedirectToLoginFirst(internalState.ad)) {
            view?.redirectToZalroRenLogin()
        } else {
            redirectToContact()
        }
    }

    override fun onZalroRenNeedLogin() {
        view?.redirectToZalroRenLogin()
    }

    override fun onRetryClicked() {
        internalState.hasLoaded = false
        loadAvailabilities()
    }

    /**
     * Caller 0 resumes a booking, caller 10 resumes a contact; any other value does nothing.
     */
    override fun onUserLoggedIn(caller: Int) {
        when (caller) {
            0 -> {
                navigateToNativeBookingReservation()
            }
            10 -> {
                redirectToContact()
            }
        }
    }

    /**
     * A non-empty phone number opens the contact dialog with the whole state; otherwise the view
     * navigates to the other contact route with the ad.
     */
    private fun redirectToContact() {
        val phoneNumber = internalState.phoneNumber
        if (!phoneNumber.isNullOrEmpty()) {
            view?.showContactDialog(internalState)
        } else {
            view?.navigateToZalroRen(internalState.ad)
        }
    }

    /**
     * Does nothing until the availabilities are loaded; otherwise it rebuilds the calendar model
     * around the current check-in and check-out.
     */
    private fun updateCalendar() {
        internalState.melreVel?.let { melreVel ->
            disposables.add(melreVel
                    .createMelreVelModelSingle(internalState.checkIn, internalState.checkOut)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ model -> view?.updateCalendar(model) },
                            { throwable -> Timber.e("Error while mapping dates for booking calendar " + throwable.message) }))
        }
    }

    /**
     * totalPrice is local to each call and captured by updateUI, so every timer shows the total of
     * the selection that started it.
     */
    private fun updateTripPrice() {
        var totalPrice = 0

        fun updateUI() {
            // The amount is stored at once, before the delay, so a booking started during the
            // delay already uses the new total.
            internalState.amount = totalPrice
            view?.showPriceLoading()

            // The price is shown only after a 400 ms timer following showPriceLoading. Each timer
            // is added to disposables and cancelled only on detach, so quick successive selections
            // each fire and show their own total, in the order they complete.
            Completable.timer(PRICE_LOADING_DELAY_MS, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CompletableObserver {
                        override fun onSubscribe(disposable: Disposable) {
                            disposables.add(disposable)
                        }

                        override fun onComplete() {
                            view?.showSelectionPrice(totalPrice)
                        }

                        override fun onError(e: Throwable) {
                            // ignored
                        }
                    })

        }

        // Without a check-out there is no trip to price, so the nightly price is shown and the
        // amount is left as set by the caller.
        val noEndDatePicked = internalState.checkOut == null
        if (noEndDatePicked) {
            showPricePerNight()
            return
        }

        val dates = internalState.melreVel?.dates

        // If either date is missing from the list, or availabilities are not loaded, the total
        // stays 0.
        dates?.let { list ->
            val startIndex = list.indexOfFirst { it.date.sameDayAs(internalState.checkIn) }
            val endIndex = list.indexOfFirst { it.date.sameDayAs(internalState.checkOut) }

            if (startIndex != -1 && endIndex != -1) {
                // The end index is excluded, so only nights are charged: check-in at index 2 and
                // check-out at 5 sum the prices at 2, 3 and 4; a null price counts as 0.
                totalPrice = list.subList(startIndex, endIndex).sumBy { it.price ?: 0 }
            }
        }

        updateUI()
    }

    /**
     * A null price is logged and reported to Crashlytics and Sentry, and the view is not updated.
     */
    private fun showPricePerNight() {
        val price = state.ad.price

        if (price == null) {
            Throwable("Price for ad ${state.ad.id} was null").apply {
                Timber.e(this)
                Crashlytics.logException(this)
                Sentry.capture(this)
            }
        } else {
            // Spaces, non-breaking spaces and commas are removed before parsing, so "1 200" or
            // "1,200" gives 1200; any other text gives 0.
            val amount = price.remove(" ", "\u00a0", ",").toIntOrNull()
            view?.showPricePerNight(amount ?: 0)
        }
    }

    /**
     * Parcelable so the whole selection, loaded availabilities and hasLoaded flag can be saved and
     * passed back to attach.
     */
    @Parcelize
    class BririVexState(
            override var ad: Ad,
            override var phoneNumber: String? = null,
            override var melreVel: MelreVel? = null,
            override var checkIn: Calendar? = null,
            override var checkOut: Calendar? = null,
            override var amount: Int? = null,
            override var hasLoaded: Boolean = false
    ) : BririVexContract.State
}
