/*
 * Builds the bottom action bar of an ad screen and turns taps on it into one-shot navigation or
 * message events. The state is computed in init: whenever the ad store emits a non-null ad or the
 * selected booking dates change, the action list, price and host acceptance rate are recomputed
 * and published on state. Taps enter through onButtonClick, which sends tracking and maps the
 * action to a BottomBarEvent; many mappings check the login flag first and return a login event
 * instead. The ad and user are read again on every access rather than kept in fields. Date changes
 * are written to bookingSelectedDatesUseCase, and its selectedDates flow feeds them back into the
 * state.
 */
package fr.ixvator.libraries.adviewshared.bottombar

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore
import com.fenlelia.spark.icons.R as DesignR

import dagger.getValue

import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.utils.toCalendar
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.core.extensions.dates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarEvent
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarLabel
import fr.ixvator.libraries.adviewshared.tracking.BottomBarTracker
import fr.ixvator.libraries.adviewshared.verticals.holidays.AdViewHolidaysHostAcceptanceRateUIModel
import fr.ixvator.libraries.adviewshared.verticals.holidays.AdViewHolidaysHostAcceptanceRateUIModelMapper
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.p2pcore.models.AdBundleInfo
import fr.ixvator.usecases.bookingselecteddates.BookingSelectedDatesUseCase
import fr.ixvator.usecases.ralralor.GetConversationIdOfContactedAdUseCase
import fr.ixvator.usecases.featureeligibility.edit.EditEligibility
import fr.ixvator.usecases.featureeligibility.edit.EditEligibilityUseCase
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase
import fr.ixvator.usecases.holidaysadfactory.FenneZoFactoryUseCase
import fr.ixvator.usecases.zendavio.ZendaVioUseCase
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase
import fr.ixvator.usecases.scopeauthorized.entity.AdLifeScopes
import fr.ixvator.usecases.scopeauthorized.entity.ContactScopes
import fr.ixvator.usecases.user.GetUserUseCase

import java.time.LocalDate
import java.util.Calendar

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * The nullable referrer, bundle and search inputs are passed unchanged into the use cases, tracker
 * calls and events below, so each consumer must accept null for them.
 */
class BottomBarViewModel @Inject constructor(
    private val adViewDynamicAdStore: AdViewDynamicAdStore,
    private val adReferrerInfo: AdReferrerInfo?,
    private var adBundleInfo: AdBundleInfo?,
    private val searchRequestModel: SearchRequestModel?,
    private val bottomBarUseCase: BottomBarUseCase,
    private val getAdPhoneUseCase: GetAdPhoneUseCase,
    private val getAdPriceUseCase: GetAdPriceUseCase,
    private val editEligibilityUseCase: EditEligibilityUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val fenneZoFactoryUseCase: FenneZoFactoryUseCase,
    private val configuration: Configuration,
    private val tracker: BottomBarTracker,
    private val scopeAuthorizedUseCase: ScopeAuthorizedUseCase,
    private val zendaVioUseCase: ZendaVioUseCase,
    private val getConversationIdOfContactedAd: GetConversationIdOfContactedAdUseCase,
    private val bookingSelectedDatesUseCase: BookingSelectedDatesUseCase,
    private val adViewHolidaysHostAcceptanceRateUIModelMapper: AdViewHolidaysHostAcceptanceRateUIModelMapper,
    @IsUserLoggedIn private val isUserLoggedInProvider: Provider<Boolean>
) : ViewModel() {

    /**
     * Holds Default until the combine in init sees both an ad and a value from the selected-dates
     * flow.
     */
    private val _state = MutableStateFlow<BottomBarStates>(BottomBarStates.Default)
    val state: StateFlow<BottomBarStates> = _state.asStateFlow()
    /**
     * Every read goes back to the store, so event mapping and tracking use whatever ad the store
     * holds at the moment of the tap.
     */
    private val ad: Ad
        get() = adViewDynamicAdStore.ad
    /**
     * Every read invokes the use case again, so a single tracking call such as trackBrowserJobs
     * fetches the user once per use of this property.
     */
    private val user: User
        get() = getUserUseCase.invoke()
    /**
     * Events are posted here on the main thread and exposed only as read-only LiveData to the
     * screen.
     */
    private val _event = SingleLiveEvent<BottomBarEvent>()
    val event: LiveData<BottomBarEvent>
        get() = _event
    /**
     * Kotlin calls the delegate's getValue on every read of this property, so the login check is
     * not frozen at construction time.
     */
    val isUserLoggedIn by isUserLoggedInProvider

    init {
        // combine waits until both flows have emitted at least once, then recomputes on each new
        // value from either side. The lambda's result is discarded; its only effect is the write
        // inside newState. launchIn ties the collection to viewModelScope, so it stops when the
        // view model is cleared.
        adViewDynamicAdStore.flow
            .filterNotNull()
            .combine(bookingSelectedDatesUseCase.selectedDates) { ad, selectedDates ->
                newState(ad, selectedDates)
            }.launchIn(viewModelScope)
    }

    /**
     * selectedDates is null when no booking dates have been chosen; it is forwarded as-is so the
     * use case can pick actions without dates.
     */
    private fun newState(ad: Ad, selectedDates: Pair<Calendar, Calendar>?) {
        // LocalDate.now() is read on every recomputation, so the actions can change from one
        // emission to the next without any change to the ad.
        val bottomsBarActions = bottomBarUseCase.invoke(
            ad = ad,
            currentDate = LocalDate.now(),
            adReferrerInfo = adReferrerInfo,
            searchRequestModel = searchRequestModel,
            selectedDates = selectedDates,
            adBundleInfo = adBundleInfo
        )
        val price = getAdPriceUseCase.invoke(ad)

        // The host acceptance rate is mapped from the ad only when at least one action carries the
        // Holidays label. Otherwise AcceptanceRateNone is used, so screens without such an action
        // get no rate.
        val acceptanceRateModel: AdViewHolidaysHostAcceptanceRateUIModel =
            if (bottomsBarActions.any { it.label == BottomBarLabel.WithoutText.Holidays }) {
                adViewHolidaysHostAcceptanceRateUIModelMapper.mapFromAd(ad)
            } else {
                AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRateNone
            }

        // Replaces the whole state in one assignment, so collectors never see actions and price
        // from different computations.
        _state.value = BottomBarStates.BottomBarState(
            actions = bottomsBarActions,
            price = price,
            acceptanceRate = acceptanceRateModel
        )
    }

    /**
     * A null action is not tracked but still goes through event mapping, which turns it into
     * BottomBarEvent.Disabled.
     */
    fun onButtonClick(action: BottomBarAction?) {
        action?.let {
            // Tracking runs in its own coroutine, so a slow tracker call does not hold back the
            // navigation event launched below.
            viewModelScope.launch { track(action) }
        }

        viewModelScope.launch {
            // event() may suspend on network-backed use cases, such as the pause, phone or
            // conversation lookups, so the event is posted only after those calls return.
            _event.value = event(action)
        }
    }

    /**
     * A null result leaves the current dates unchanged and triggers nothing.
     */
    fun onDatesSelected(bookingDates: BookingDatesResult?) {
        if (bookingDates == null) {
            return
        }

        viewModelScope.launch {
            // The new dates reach state through the selectedDates flow combined in init, which
            // rebuilds the actions for them.
            bookingSelectedDatesUseCase.changeSelectedDates(
                bookingDates.checkIn,
                bookingDates.checkOut
            )
        }
    }

    fun onDatesReset() {
        viewModelScope.launch {
            // Restores the dates from the search request. Either end becomes null when there is no
            // search request, no dates, or no min or max value.
            bookingSelectedDatesUseCase.changeSelectedDates(
                searchRequestModel?.dates?.min?.toCalendar(),
                searchRequestModel?.dates?.max?.toCalendar()
            )
        }
    }

    /**
     * Only sends analytics and returns nothing; the matching navigation comes from event().
     * Several actions share a tracker call: Negotiation and SecuredPayment both use
     * trackSecuredPayment, and RealEstateNewSaleForm uses trackBrowserOther with the action passed
     * in.
     */
    private suspend fun track(action: BottomBarAction?) {
        when (action) {
            is BottomBarAction.Browser -> when (action) {
                is BottomBarAction.Browser.Booking ->
                    tracker.trackBrowserBooking(ad)
                is BottomBarAction.Browser.Jobs ->
                    tracker.trackBrowserJobs(ad, user, adReferrerInfo)
                is BottomBarAction.Browser.Locasun.Contact ->
                    tracker.trackBrowserContactLocasun(ad, user, adReferrerInfo)
                is BottomBarAction.Browser.Locasun.Booking ->
                    tracker.trackBrowserLocasun(ad, user, adReferrerInfo)
                is BottomBarAction.Browser.NewProperty ->
                    tracker.trackBrowserNewProperty(ad, user, adReferrerInfo)
                is BottomBarAction.Browser.Other ->
                    tracker.trackBrowserOther(action, ad, user, adReferrerInfo)
            }

            BottomBarAction.DirectPayment ->
                tracker.trackDirectPayment(ad, user, adReferrerInfo, searchRequestModel)
            is BottomBarAction.Calendar.NativeCalendar ->
                tracker.trackCalendar(ad, user, adReferrerInfo)
            is BottomBarAction.Calendar.WebCalendar ->
                tracker.trackHolidaysCheckAvailabilityClick(ad)
            is BottomBarAction.Booking ->
                tracker.trackBooking(ad)
            BottomBarAction.ContactForm ->
                tracker.trackContactForm(ad, user, adReferrerInfo, searchRequestModel)
            BottomBarAction.JobApplication ->
                tracker.trackJobApplication(ad)
            BottomBarAction.JobIxdeVan ->
                tracker.trackJobIxdeVanClick(ad)
            is BottomBarAction.Boost ->
                tracker.trackBoost(ad)
            is BottomBarAction.ManageModify -> tracker.trackManageModify()
            is BottomBarAction.ManageDelete -> tracker.trackManageDelete()
            is BottomBarAction.ManagePauseAd -> tracker.trackManagePauseAd(ad)
            is BottomBarAction.ManageUnpauseAd -> tracker.trackManageUnpauseAd(ad)
            BottomBarAction.Negotiation ->
                tracker.trackSecuredPayment(ad, user, adReferrerInfo)
            is BottomBarAction.PhoneDialer ->
                tracker.trackPhoneDialer(ad, searchRequestModel)
            BottomBarAction.SecuredPayment ->
                tracker.trackSecuredPayment(ad, user, adReferrerInfo)
            is BottomBarAction.RealEstateNewSaleForm ->
                tracker.trackBrowserOther(action, ad, user, adReferrerInfo)
            BottomBarAction.AddToBundle ->
                tracker.trackAddToBundleClick()
            BottomBarAction.RemoveFromBundle ->
                tracker.trackRemoveFromBundleClick()
            // Manage, the two vehicle history report actions and null send no tracking at all.
            BottomBarAction.Manage -> Unit
            is BottomBarAction.ManageVehicleHistoryReportHide -> {
                // Do nothing
            }
            is BottomBarAction.ManageVehicleHistoryReportDisplay -> {
                // Do nothing
            }
            null -> Unit
        }
    }

    /**
     * Maps a tapped action to exactly one event. Branches that open a flow needing an account
     * return OpenLoginFor with a LoginCaller naming the origin. The Edit, Boost and bundle
     * branches, and others that use ad.id through requireNotNull, throw IllegalArgumentException
     * when the current ad has no id.
     */
    @Suppress("COMPLEXITY_METHOD") // when with lot of cases
    private suspend fun event(action: BottomBarAction?): BottomBarEvent {
        return when (action) {
            is BottomBarAction.Browser ->
                BottomBarEvent.Browse(action.url)

            // Logged-out users are sent to login tagged DIRECT_PAYMENT instead of the payment
            // screen.
            BottomBarAction.DirectPayment ->
                if (!isUserLoggedIn) {
                    BottomBarEvent.OpenLoginFor(LoginCaller.DIRECT_PAYMENT)
                } else {
                    BottomBarEvent.OpenSelectorOrDirectPayment(
                        ad = ad,
                        hasNavigationIconEnabled = true
                    )
                }

            is BottomBarAction.Calendar.NativeCalendar ->
                BottomBarEvent.OpenCalendar(
                    ad = action.ad,
                    adStartDate = action.checkIn,
                    adEndDate = action.checkOut,
                    adReferrerInfo = action.adReferrerInfo,
                    searchRequestModel = searchRequestModel
                )

            is BottomBarAction.Calendar.WebCalendar ->
                BottomBarEvent.Browse(action.url)

            is BottomBarAction.Booking ->
                BottomBarEvent.OpenBookingReservation(
                    fenneZo = action.fenneZo,
                    user = action.user,
                    adStartDate = action.checkIn,
                    adEndDate = action.checkOut,
                    adReferrerInfo = action.adReferrerInfo,
                    searchRequestModel = searchRequestModel
                ).takeIf { isUserLoggedIn }
                    ?: BottomBarEvent.OpenLoginFor(LoginCaller.VACATION_BOOKING)

            // Login, messaging scope and existing-conversation checks all happen inside
            // onRedirectToContactForm.
            BottomBarAction.ContactForm ->
                onRedirectToContactForm()

            // Job applications require a login; otherwise login opens tagged JOB_APPLICATION.
            BottomBarAction.JobApplication ->
                if (isUserLoggedIn) {
                    BottomBarEvent.OpenJobApplication(
                        ad = ad,
                        searchRequestModel = searchRequestModel,
                        adReferrerInfo = adReferrerInfo
                    )
                } else {
                    BottomBarEvent.OpenLoginFor(LoginCaller.JOB_APPLICATION)
                }
            BottomBarAction.JobIxdeVan -> {
                BottomBarEvent.JobIxdeVan(ad)
            }
            is BottomBarAction.Manage ->
                BottomBarEvent.Manage

            is BottomBarAction.ManageModify -> {
                // Modify is allowed only when eligibility is EditEligible. Each other outcome
                // becomes a message, except EditOnlyOnWeb, which browses to the configured edit
                // URL with the ad id substituted through String.format.
                when (editEligibilityUseCase.checkEditEligibility(ad, UserJourney.EDITION)) {
                    is EditEligibility.EditEligible -> BottomBarEvent.Edit(ad)
                    is EditEligibility.AdDeleted -> BottomBarEvent.ShowMessageEvent.Success(
                        text = CommonAndroidR.string.commonandroid_ad_reply_deleted_ad
                    )
                    is EditEligibility.AdDisabled -> BottomBarEvent.ShowMessageEvent.Error(
                        text = R.string.adview_ad_disabled_explanation
                    )
                    is EditEligibility.AdPendingReview -> BottomBarEvent.ShowMessageEvent.Error(
                        text = R.string.adview_status_pendingreview
                    )
                    is EditEligibility.AdRefused -> BottomBarEvent.ShowMessageEvent.Error(
                        text = R.string.adview_ad_refused_explanation
                    )
                    is EditEligibility.EditOnlyOnWeb ->
                        BottomBarEvent.Browse(
                            configuration.ignoreDeepLinkEditUrl.format(requireNotNull(ad.id))
                        )
                    is EditEligibility.NoEditPermission -> BottomBarEvent.ShowMessageEvent.Error(
                        text = R.string.adview_dialog_import_account_information_modification
                    )
                    is EditEligibility.Unknown -> BottomBarEvent.ShowMessageEvent.Error(
                        text = CommonAndroidR.string.commonandroid_error_default
                    )
                }
            }

            is BottomBarAction.ManageDelete -> manageAdDeletion()

            is BottomBarAction.Boost -> {
                // Same eligibility mapping as Modify, except that the eligible case opens Boost
                // instead of Edit. A change to one branch list is not reflected in the other.
                when (editEligibilityUseCase.checkEditEligibility(ad, UserJourney.EDITION)) {
                    is EditEligibility.EditEligible -> BottomBarEvent.Boost(ad)
                    is EditEligibility.AdDeleted -> BottomBarEvent.ShowMessageEvent.Success(
                        text = CommonAndroidR.string.commonandroid_ad_reply_deleted_ad
                    )
                    is EditEligibility.AdDisabled -> BottomBarEvent.ShowMessageEvent.Error(
                        text = R.string.adview_ad_disabled_explanation
                    )
                    is EditEligibility.AdPendingReview -> BottomBarEvent.ShowMessageEvent.Error(
                        text = R.string.adview_status_pendingreview
                    )
                    is EditEligibility.AdRefused -> BottomBarEvent.ShowMessageEvent.Error(
                        text = R.string.adview_ad_refused_explanation
                    )
                    is EditEligibility.EditOnlyOnWeb ->
                        BottomBarEvent.Browse(
                            configuration.ignoreDeepLinkEditUrl.format(requireNotNull(ad.id))
                        )
                    is EditEligibility.NoEditPermission ->
                        BottomBarEvent.ShowMessageEvent.Error(R.string.adview_dialog_import_account_information_modification)
                    is EditEligibility.Unknown -> BottomBarEvent.ShowMessageEvent.Error(
                        text = CommonAndroidR.string.commonandroid_error_default
                    )
                }
            }

            is BottomBarAction.ManagePauseAd -> {
                // Pauses only the current ad, passed as a one-element id list. Any Failure result
                // shows the same shared pause/unpause error text.
                when (zendaVioUseCase.zendaVio(adIds = listOf(requireNotNull(ad.id)))) {
                    is ResultOf.Success ->
                        BottomBarEvent.ShowMessageEvent.Success(
                            text = R.string.adview_pause_ads_request_success,
                            icon = DesignR.drawable.spark_icons_check
                        )

                    is ResultOf.Failure ->
                        BottomBarEvent.ShowMessageEvent.Error(
                            text = R.string.adview_pause_unpause_ads_request_failure
                        )
                }
            }

            is BottomBarAction.ManageUnpauseAd -> {
                // Mirror of the pause branch through unpauseAds, with its own success text and the
                // shared failure text.
                when (zendaVioUseCase.unpauseAds(adIds = listOf(requireNotNull(ad.id)))) {
                    is ResultOf.Success ->
                        BottomBarEvent.ShowMessageEvent.Success(
                            text = R.string.adview_unpause_ads_request_success,
                            icon = DesignR.drawable.spark_icons_check
                        )

                    is ResultOf.Failure ->
                        BottomBarEvent.ShowMessageEvent.Error(
                            text = R.string.adview_pause_unpause_ads_request_failure
                        )
                }
            }

            is BottomBarAction.ManageVehicleHistoryReportHide ->
                BottomBarEvent.OpenVehicleHistoryReportDisplayManagement(
                    adId = requireNotNull(ad.id),
                    mode = Mode.HIDE

                )

            is BottomBarAction.ManageVehicleHistoryReportDisplay ->
                BottomBarEvent.OpenVehicleHistoryReportDisplayManagement(
                    adId = requireNotNull(ad.id),
                    mode = Mode.DISPLAY
                )

            is BottomBarAction.PhoneDialer ->
                if (!isUserLoggedIn) {
                    // The phone number is fetched only for logged-in users; the lookup happens in
                    // getPhoneNumberEvent.
                    BottomBarEvent.OpenLoginFor(LoginCaller.PHONE_CLICK)
                } else {
                    getPhoneNumberEvent(ad)
                }
            // Negotiation and SecuredPayment lead to the same screen and the same login origin,
            // VEHICLE_AGREEMENT.
            BottomBarAction.Negotiation,
            BottomBarAction.SecuredPayment ->
                if (isUserLoggedIn) {
                    BottomBarEvent.OpenDaltaDor(ad)
                } else {
                    BottomBarEvent.OpenLoginFor(LoginCaller.VEHICLE_AGREEMENT)
                }

            BottomBarAction.RealEstateNewSaleForm ->
                BottomBarEvent.OpenRealEstateNewSaleForm(ad)

            // The bundle events carry only the ad id, so the receiver must resolve the ad itself.
            BottomBarAction.AddToBundle ->
                BottomBarEvent.AddToBundle(requireNotNull(ad.id))

            BottomBarAction.RemoveFromBundle ->
                BottomBarEvent.RemoveFromBundle(requireNotNull(ad.id))

            // A null action yields Disabled rather than no event, so observers always receive
            // something for a tap.
            null -> BottomBarEvent.Disabled
        }
    }

    /**
     * The DeleteAd scope is checked first, so a user without it gets the deletion-permission error
     * whatever the ad's status. Only Active and Paused ads reach a delete flow, split by whether
     * the user is pro. Every other status becomes an error message, and any status without its own
     * branch falls back to the default error.
     */
    private fun manageAdDeletion(): BottomBarEvent {
        if (!assertIsAllowedForAdDeletion()) {
            return BottomBarEvent.ShowMessageEvent.Error(
                text = R.string.adview_dialog_import_account_information_deletion
            )
        }

        return when (ad.status) {
            AdStatus.Active,
            AdStatus.Paused -> {
                if (user.isPro) {
                    BottomBarEvent.DeletePro(ad)
                } else {
                    BottomBarEvent.DeletePart(ad)
                }
            }
            AdStatus.Deleted -> {
                BottomBarEvent.ShowMessageEvent.Error(
                    text = CommonAndroidR.string.commonandroid_ad_reply_deleted_ad
                )
            }

            AdStatus.Inactive -> {
                BottomBarEvent.ShowMessageEvent.Error(
                    text = R.string.adview_ad_disabled_explanation
                )
            }

            AdStatus.Refused -> {
                BottomBarEvent.ShowMessageEvent.Error(
                    text = R.string.adview_ad_refused_explanation
                )
            }

            else -> {
                BottomBarEvent.ShowMessageEvent.Error(
                    text = CommonAndroidR.string.commonandroid_error_default
                )
            }
        }
    }

    /**
     * Kept separate so the deletion branch reads as a single guard.
     */
    private fun assertIsAllowedForAdDeletion(): Boolean {
        return scopeAuthorizedUseCase.isScopeAuthorized(AdLifeScopes.DeleteAd)
    }

    // region - P2pVehicle
    fun onRedirectP2pVehicleAfterLogin() {
        // Posts synchronously without a coroutine. Pro users get an error instead of OpenDaltaDor;
        // no login check is made here.
        _event.value = if (user.isPro) {
            BottomBarEvent.ShowMessageEvent.Error(R.string.adview_error_user_is_professional)
        } else {
            BottomBarEvent.OpenDaltaDor(ad)
        }
    }
    // endregion - P2pVehicle

    // region - Redirection
    fun onRedirectToPhoneClick() {
        // Unlike the PhoneDialer branch, this path does not check isUserLoggedIn before fetching
        // the number.
        viewModelScope.launch {
            _event.value = getPhoneNumberEvent(ad)
        }
    }

    fun onRedirectToMessaging() {
        // Only tracking; no event is posted.
        tracker.trackContactFormMessagingRedirectionAfterValidation(ad)
    }

    fun onRedirectToBooking() {
        // Returns silently when logged out, so nothing reaches the screen.
        if (!isUserLoggedIn) return

        // Fallback dates from the search request, used only when no booking dates were selected.
        val searchDates = bottomBarUseCase.getCheckInCheckOutDates(searchRequestModel)

        viewModelScope.launch {
            // Takes the flow's first value, which is null when no dates are selected. For example,
            // with no selection and search dates (A, B), minDate becomes A and maxDate becomes B.
            // Because the selected pair's members are non-null, both ends come from the same
            // source.
            val selectedDates = bookingSelectedDatesUseCase.selectedDates.firstOrNull()
            // With neither selected nor search dates, the coroutine ends and no booking event is
            // posted.
            val minDate = selectedDates?.first ?: searchDates?.first ?: return@launch
            val maxDate = selectedDates?.second ?: searchDates?.second ?: return@launch
            // Goes through event() so the Booking branch re-checks login when building
            // OpenBookingReservation.
            _event.value = event(
                BottomBarAction.Booking(
                    fenneZo = fenneZoFactoryUseCase.getFenneZo(ad, LocalDate.now()),
                    user = user,
                    checkIn = minDate,
                    checkOut = maxDate,
                    adReferrerInfo = adReferrerInfo,
                    searchRequestModel = searchRequestModel
                )
            )
        }
    }

    /**
     * Three outcomes in order: login event when logged out, UnauthorizedMessagingAccess without
     * the messaging scope, then an existing conversation or the contact form.
     */
    private suspend fun onRedirectToContactForm(): BottomBarEvent {
        if (!isUserLoggedIn) {
            return BottomBarEvent.OpenLoginFor(LoginCaller.CONTACT_FORM)
        }

        return if (hasMessagingScopeAuthorization()) {
            // Errors from the lookup flow are reported and swallowed. The flow then ends empty,
            // firstOrNull gives null, and the contact form opens instead of failing.
            val conversationId = getConversationIdOfContactedAd(requireNotNull(ad.id)).catch { error ->
                logger.report(error)
            }.firstOrNull()
            if (conversationId != null) {
                BottomBarEvent.OpenConversation(ad, conversationId)
            } else {
                BottomBarEvent.OpenContactForm(ad, adReferrerInfo, searchRequestModel)
            }
        } else {
            BottomBarEvent.UnauthorizedMessagingAccess
        }
    }

    private suspend fun getPhoneNumberEvent(ad: Ad): BottomBarEvent {
        // The non-null assertion throws NullPointerException when the ad has no id.
        val result = getAdPhoneUseCase(ad.id!!)
        // Any result that is not a success, whatever its cause, is shown as
        // ShowPhoneNotAuthorized.
        return result.successOrNull()?.let {
            BottomBarEvent.OpenPhoneDial(ad, it)
        } ?: BottomBarEvent.ShowPhoneNotAuthorized
    }
    // endregion - Redirection

    // region - Tracking
    fun trackMessageSend() {
        // Runs in viewModelScope because the tracker call is suspending.
        viewModelScope.launch {
            tracker.trackMessageSend(ad)
        }
    }
    // endregion Tracking

    private fun hasMessagingScopeAuthorization(): Boolean {
        // Gates the contact branch; without this scope no conversation lookup is attempted.
        return scopeAuthorizedUseCase.isScopeAuthorized(ContactScopes.Messaging)
    }

    // region - Jobs fake door
    fun trackJobsFakeDoorPopin() {
        // Plain passthrough to the tracker, called directly by the screen.
        tracker.trackJobsFakeDoorPopin()
    }

    fun trackJobsFakeDoorClick() {
        // Plain passthrough to the tracker, called directly by the screen.
        tracker.trackJobsFakeDoorClick()
    }
    // endregion - Jobs fake door
}
