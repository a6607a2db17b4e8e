/*
 * Drives the bottom bar of the ad view screen. onInit publishes the button list from
 * BottomBarUseCase through state. Each click becomes a BottomBarEvent published through event, and
 * tracking for that click is sent at the same time. The action-to-event mapping checks login,
 * remote config flags, edit eligibility, delete permission or phone access as each action needs.
 * The redirect entry points further down reuse that mapping or the phone lookup. The user is
 * fetched again on every read, so a login that happens between calls is seen by the next check.
 */
package fr.ixvator.features.adview.bottombar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.design.R.drawable
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.bottombar.button.BottomBarAction
import fr.ixvator.features.adview.bottombar.button.BottomBarButton
import fr.ixvator.features.adview.bottombar.button.BottomBarEvent
import fr.ixvator.features.adview.bottombar.button.BottomBarEvent.AuthorizedMessagingAccess
import fr.ixvator.features.adview.bottombar.button.BottomBarEvent.ShowMessageEvent
import fr.ixvator.features.adview.bottombar.button.BottomBarEvent.ShowPhoneNotAuthorized
import fr.ixvator.features.adview.bottombar.button.BottomBarEvent.UnauthorizedMessagingAccess
import fr.ixvator.features.adview.tracking.BottomBarTracker
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.logger.LBCLogger
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.adspermissionsusecase.AdsPermissionsUseCase
import fr.ixvator.usecases.ralralor.GetConversationIdOfContactedAdUseCase
import fr.ixvator.usecases.featureeligibility.edit.EditEligibility
import fr.ixvator.usecases.featureeligibility.edit.EditEligibilityUseCase
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase
import fr.ixvator.usecases.getadprice.AdPrice
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase
import fr.ixvator.usecases.zendavio.ZendaVioUseCase
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * [ViewModel] which handles the bottom bar part of ad view screen
 */
@SuppressWarnings("ComplexMethod")
class BottomBarViewModel @Inject constructor(
    private val ad: Ad,
    private val adReferrerInfo: AdReferrerInfo?,
    private val searchRequestModel: SearchRequestModel?,
    private val bottomBarUseCase: BottomBarUseCase,
    private val getAdPhoneUseCase: GetAdPhoneUseCase,
    getAdPriceUseCase: GetAdPriceUseCase,
    private val editEligibilityUseCase: EditEligibilityUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val configuration: Configuration,
    private val tracker: BottomBarTracker,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val scopeAuthorizedUseCase: ScopeAuthorizedUseCase,
    private val adsPermissionsUseCase: AdsPermissionsUseCase,
    private val zendaVioUseCase: ZendaVioUseCase,
    private val getConversationIdOfContactedAd: GetConversationIdOfContactedAdUseCase
) : ViewModel() {

    /**
     * Not cached: each read calls GetUserUseCase again, so two reads inside one event mapping can
     * see different users if the session changes in between.
     */
    private val user: User
        get() = getUserUseCase.invoke()

    /**
     * Computed once, when the view model is built, for the ad it was created with; it is not
     * refreshed later.
     */
    val adPrice: AdPrice = getAdPriceUseCase.invoke(ad)

    /**
     * Holds the buttons to render. It stays empty until onInit runs, because nothing else writes
     * it.
     */
    private val _state = MutableLiveData<List<BottomBarButton>>()
    val state: LiveData<List<BottomBarButton>>
        get() = _state

    /**
     * One-shot actions such as navigation, dialogs and messages go through this SingleLiveEvent,
     * kept apart from the persistent button state.
     */
    private val _event = SingleLiveEvent<BottomBarEvent>()
    val event: LiveData<BottomBarEvent>
        get() = _event

    /**
     * Sets the value synchronously, so it must be called on the main thread, as LiveData.setValue
     * requires.
     */
    fun onInit() {
        _state.value = bottomBarUseCase.invoke(ad, adReferrerInfo, searchRequestModel)
    }

    /**
     * A null action is not tracked, but it still reaches event(), which maps it to
     * BottomBarEvent.Disabled.
     */
    fun onButtonClick(action: BottomBarAction?) {
        action?.let {
            viewModelScope.launch {
                track(action)
            }
        }
        // Tracking and event mapping run as two separate coroutines, so nothing orders the
        // tracking call before the event is emitted.
        viewModelScope.launch {
            _event.value = event(action)
        }
    }

    /**
     * Both Browser.Booking and Booking send the same trackBooking(ad) hit. RealEstateNewSaleForm
     * reuses the generic browser tracking, and Manage sends nothing. The trailing exhaustive makes
     * the when an expression, so a new sealed subtype fails to compile until it is handled here.
     */
    private suspend fun track(action: BottomBarAction) {
        when (action) {
            is BottomBarAction.Browser -> when (action) {
                is BottomBarAction.Browser.Booking -> tracker.trackBooking(ad)
                is BottomBarAction.Browser.Jobs -> tracker.trackBrowserJobs(ad, user, adReferrerInfo)
                is BottomBarAction.Browser.Locasun -> tracker.trackBrowserLocasun(ad, user, adReferrerInfo)
                is BottomBarAction.Browser.NewProperty -> tracker.trackBrowserNewProperty(ad, user, adReferrerInfo)
                is BottomBarAction.Browser.Other -> tracker.trackBrowserOther(ad, user, adReferrerInfo)
            }.exhaustive
            BottomBarAction.DirectPayment -> tracker.trackDirectPayment(
                ad,
                user,
                adReferrerInfo,
                searchRequestModel
            )
            BottomBarAction.BuyerOffer -> tracker.trackBuyerOffer(
                ad,
                user,
                adReferrerInfo,
                searchRequestModel
            )
            is BottomBarAction.Calendar -> tracker.trackCalendar(ad, user, adReferrerInfo)

            is BottomBarAction.Booking -> tracker.trackBooking(ad)
            BottomBarAction.ContactForm -> tracker.trackContactForm(ad, user, adReferrerInfo, searchRequestModel)
            BottomBarAction.JobApplication -> tracker.trackJobApplication(ad)
            is BottomBarAction.Boost -> tracker.trackBoost()
            is BottomBarAction.ManageModify -> tracker.trackManageModify()
            is BottomBarAction.ManageDelete -> tracker.trackManageDelete()
            is BottomBarAction.ManagePauseAd -> tracker.trackManagePauseAd()
            is BottomBarAction.ManageUnpauseAd -> tracker.trackManageUnpauseAd()
            is BottomBarAction.PhoneDialer -> tracker.trackPhoneDialer(ad, searchRequestModel)
            BottomBarAction.SecuredPayment -> tracker.trackSecuredPayment(ad, user, adReferrerInfo)
            is BottomBarAction.RealEstateNewSaleForm -> tracker.trackBrowserOther(ad, user, adReferrerInfo)
            BottomBarAction.Manage -> doNothing()
        }.exhaustive
    }

    /**
     * Turns an action into the event to emit, suspending for network-backed checks. Actions that
     * need an account return OpenLoginFor, with a LoginCaller naming the flow that asked for
     * login.
     */
    @SuppressWarnings("LongMethod", "CyclomaticComplexMethod")
    private suspend fun event(action: BottomBarAction?): BottomBarEvent = when (action) {
        is BottomBarAction.Browser -> BottomBarEvent.Browse(action.url)
        BottomBarAction.DirectPayment -> when {
            // Login is checked at click time, through the non-cached user getter.
            user.isLogged() -> BottomBarEvent.OpenDirectPayment(ad)
            else -> BottomBarEvent.OpenLoginFor(LoginCaller.DIRECT_PAYMENT)
        }
        BottomBarAction.BuyerOffer -> when {
            user.isLogged() -> BottomBarEvent.OpenBuyerOffer(ad)
            else -> BottomBarEvent.OpenLoginFor(LoginCaller.BUYER_OFFER)
        }
        is BottomBarAction.Calendar -> BottomBarEvent.OpenCalendar(
            action.ad,
            action.checkIn,
            action.checkOut,
            action.adReferrerInfo,
            searchRequestModel
        )
        is BottomBarAction.Booking -> when {
            // The reservation takes the ad and user carried by the action, not this view model's
            // own fields. Only searchRequestModel comes from the view model.
            user.isLogged() -> BottomBarEvent.OpenBookingReservation(
                ad = action.ad,
                user = action.user,
                checkIn = action.checkIn,
                checkOut = action.checkOut,
                adReferrerInfo = action.adReferrerInfo,
                searchRequestModel = searchRequestModel
            )
            else -> BottomBarEvent.OpenLoginFor(LoginCaller.VACATION_BOOKING)
        }
        // When the user is logged in and ContactRedirect is on, the first conversation id emitted
        // for this ad opens that conversation. An empty flow, a null id, or an error falls back to
        // the contact form. An error is logged by catch and is not rethrown.
        BottomBarAction.ContactForm -> {
            if (user.isLogged() && remoteConfigRepository.getBooleanValue(
                    ContactRemoteConfigs.ContactRedirect
                )
            ) {
                // A null ad id throws IllegalArgumentException inside the launched coroutine
                // instead of falling back to the form.
                requireNotNull(ad.id).let { adId ->
                    getConversationIdOfContactedAd(adId)
                        .catch { exception ->
                            LBCLogger.getLBCLogger().r(exception)
                        }
                        .firstOrNull()?.let { conversationId ->
                            BottomBarEvent.OpenConversation(
                                ad = ad,
                                conversationId = conversationId
                            )
                        } ?: BottomBarEvent.OpenContactForm(
                        ad = ad,
                        adReferrerInfo = adReferrerInfo,
                        searchRequestModel = searchRequestModel
                    )
                }
            } else {
                // This is the same form event as the fallback above, used when logged out or when
                // the redirect flag is off.
                BottomBarEvent.OpenContactForm(
                    ad = ad,
                    adReferrerInfo = adReferrerInfo,
                    searchRequestModel = searchRequestModel
                )
            }
        }
        // Opening a job application needs login. A logged-out user is sent to login with the
        // JOB_APPLICATION caller.
        BottomBarAction.JobApplication -> when {
            user.isLogged() -> BottomBarEvent.OpenJobApplication(ad, searchRequestModel)
            else -> BottomBarEvent.OpenLoginFor(LoginCaller.JOB_APPLICATION)
        }
        is BottomBarAction.Manage -> BottomBarEvent.Manage(ad.status, user.isPart())
        is BottomBarAction.ManageModify -> when (
            editEligibilityUseCase.checkEditEligibility(
                ad.deepCopy(),
                UserJourney.EDITION
            ).await()
        ) {
            is EditEligibility.AdDeleted ->
                ShowMessageEvent.Success(CommonAndroidR.string.commonandroid_ad_reply_deleted_ad)
            is EditEligibility.AdDisabled ->
                ShowMessageEvent.Error(R.string.adview_ad_disabled_explanation)
            is EditEligibility.AdPendingReview ->
                ShowMessageEvent.Error(R.string.adview_status_pendingreview)
            is EditEligibility.AdRefused ->
                ShowMessageEvent.Error(R.string.adview_ad_refused_explanation)
            is EditEligibility.EditEligible -> BottomBarEvent.Edit(ad)
            is EditEligibility.EditOnlyOnWeb -> {
                // The configured edit URL is used as a format string, and the ad id fills its
                // placeholder. String.format uses the default locale, and a null id throws before
                // the format runs.
                val url = String.format(
                    configuration.ignoreDeepLinkEditUrl,
                    requireNotNull(ad.id)
                )
                // A web-only edit goes through the same Browse event as a Browser button, so the
                // screen opens it like any external link.
                BottomBarEvent.Browse(url)
            }
            is EditEligibility.NoEditPermission ->
                ShowMessageEvent.Error(R.string.adview_dialog_import_account_information_modification)
            is EditEligibility.Unknown -> ShowMessageEvent.Error(CommonAndroidR.string.commonandroid_error_default)
        }
        is BottomBarAction.ManageDelete -> {
            // The delete permission is checked before the ad status. A user without permission
            // gets the account-information error whatever state the ad is in.
            if (adsPermissionsUseCase.getDeleteAdsPermission().isAllowed) {
                when (ad.status) {
                    // Only active or paused ads can be deleted. Pro users get DeletePro and every
                    // other user gets DeletePart.
                    AdStatus.Active, AdStatus.Paused ->
                        if (user.isPro()) BottomBarEvent.DeletePro(ad) else BottomBarEvent.DeletePart(ad)
                    // Deleted, Inactive and Refused each map to their own message. Any other
                    // status falls to the default error.
                    AdStatus.Deleted -> ShowMessageEvent.Error(CommonAndroidR.string.commonandroid_ad_reply_deleted_ad)
                    AdStatus.Inactive -> ShowMessageEvent.Error(R.string.adview_ad_disabled_explanation)
                    AdStatus.Refused -> ShowMessageEvent.Error(R.string.adview_ad_refused_explanation)
                    else -> ShowMessageEvent.Error(CommonAndroidR.string.commonandroid_error_default)
                }
            } else ShowMessageEvent.Error(R.string.adview_dialog_import_account_information_deletion)
        }
        is BottomBarAction.ManagePauseAd -> when (zendaVioUseCase.zendaVio(listOf(requireNotNull(ad.id)))) {
            is ResultOf.Success ->
                ShowMessageEvent.Success(
                    message = R.string.adview_pause_ads_request_success,
                    iconDrawableRes = drawable.design_ic_check_simple
                )
            is ResultOf.Failure ->
                ShowMessageEvent.Error(R.string.adview_pause_unpause_ads_request_failure)
        }
        is BottomBarAction.ManageUnpauseAd -> when (zendaVioUseCase.unpauseAds(listOf(requireNotNull(ad.id)))) {
            is ResultOf.Success ->
                ShowMessageEvent.Success(
                    message = R.string.adview_unpause_ads_request_success,
                    iconDrawableRes = drawable.design_ic_check_simple
                )
            is ResultOf.Failure ->
                ShowMessageEvent.Error(R.string.adview_pause_unpause_ads_request_failure)
        }
        is BottomBarAction.Boost -> when (
            editEligibilityUseCase.checkEditEligibility(ad.deepCopy(), UserJourney.EDITION)
                .await()
        ) {
            is EditEligibility.AdDeleted ->
                ShowMessageEvent.Success(CommonAndroidR.string.commonandroid_ad_reply_deleted_ad)
            is EditEligibility.AdDisabled ->
                ShowMessageEvent.Error(R.string.adview_ad_disabled_explanation)
            is EditEligibility.AdPendingReview ->
                ShowMessageEvent.Error(R.string.adview_status_pendingreview)
            is EditEligibility.AdRefused ->
                ShowMessageEvent.Error(R.string.adview_ad_refused_explanation)
            is EditEligibility.EditEligible -> BottomBarEvent.Boost(ad)
            is EditEligibility.EditOnlyOnWeb -> {
                // Boost repeats ManageModify's eligibility mapping. Only EditEligible differs,
                // emitting Boost instead of Edit, so a change to one mapping likely needs
                // mirroring in the other.
                val url = String.format(
                    configuration.ignoreDeepLinkEditUrl,
                    requireNotNull(ad.id)
                )
                // The same web edit URL is opened here as for ManageModify.
                BottomBarEvent.Browse(url)
            }
            is EditEligibility.NoEditPermission ->
                ShowMessageEvent.Error(R.string.adview_dialog_import_account_information_modification)
            is EditEligibility.Unknown -> ShowMessageEvent.Error(CommonAndroidR.string.commonandroid_error_default)
        }
        is BottomBarAction.PhoneDialer -> {
            // The phone number is fetched only for logged-in users. Everyone else is sent to login
            // with the PHONE_CLICK caller.
            when {
                user.isLogged() -> getPhoneNumberEvent()
                else -> BottomBarEvent.OpenLoginFor(LoginCaller.PHONE_CLICK)
            }
        }
        // Secured payment needs login, with the VEHICLE_AGREEMENT login caller. Once logged in,
        // the user opens the OpenDaltaDor flow for this ad.
        BottomBarAction.SecuredPayment -> when {
            user.isLogged() -> BottomBarEvent.OpenDaltaDor(ad)
            else -> BottomBarEvent.OpenLoginFor(LoginCaller.VEHICLE_AGREEMENT)
        }
        // This branch is reached when onButtonClick receives a null action.
        null -> BottomBarEvent.Disabled
        // This case needs no login and carries only the ad.
        BottomBarAction.RealEstateNewSaleForm -> BottomBarEvent.OpenRealEstateNewSaleForm(ad)
    }.exhaustive

    /**
     * Runs synchronously, without a coroutine, and does not check login. A pro user gets an error,
     * and any other user opens the same flow as the logged-in SecuredPayment branch.
     */
    fun onRedirectP2pVehicleAfterLogin() {
        _event.value = when {
            user.isPro() ->
                ShowMessageEvent.Error(R.string.adview_error_user_is_professional)
            else -> BottomBarEvent.OpenDaltaDor(ad)
        }
    }

    /**
     * Runs the phone lookup directly, without the login check that the PhoneDialer branch applies.
     */
    fun onRedirectToPhoneClick() {
        viewModelScope.launch {
            _event.value = getPhoneNumberEvent()
        }
    }

    /**
     * Only sends tracking. No event is emitted.
     */
    fun onRedirectToMessaging() {
        tracker.trackContactFormMessagingRedirectionAfterValidation(ad)
    }

    /**
     * Returns silently for logged-out users. requireNotNull throws if the use case finds no
     * check-in/check-out pair for the current search. The pair is destructured into the two dates
     * used to build the booking.
     */
    fun onRedirectToBooking() {
        if (user.isLogged().not()) return
        requireNotNull(
            bottomBarUseCase.getCheckInCheckOutDates(searchRequestModel)
        ).let { (checkInAd, checkOutAd) ->
            viewModelScope.launch {
                // The built Booking action goes through event(), so its login check runs again. No
                // tracking is sent on this path, unlike a button click.
                _event.value = BottomBarAction.Booking(ad, user, checkInAd, checkOutAd, adReferrerInfo, searchRequestModel)
                    .let { bookingAction -> event(bookingAction) }
            }
        }
    }

    /**
     * Answered synchronously, with no network call in this class.
     */
    fun checkMessagingScopeAuthorization() {
        _event.value = when {
            hasMessagingScopeAuthorization() -> AuthorizedMessagingAccess
            else -> UnauthorizedMessagingAccess
        }
    }

    /**
     * Looks up the ad's phone number and turns the result into an event. The !! throws
     * NullPointerException when the ad has no id.
     */
    private suspend fun getPhoneNumberEvent(): BottomBarEvent {
        val phoneNumber = getAdPhoneUseCase(ad.id!!).successOrNull()
        return when {
            // A usable number opens the dialer. When the result yields no number, including on
            // failure, ShowPhoneNotAuthorized is emitted.
            phoneNumber != null ->
                BottomBarEvent.OpenPhoneDial(ad, phoneNumber)
            else -> ShowPhoneNotAuthorized
        }
    }

    /**
     * Tracking runs in viewModelScope, so it is dropped if the view model is cleared before it
     * finishes.
     */
    fun trackMessageSend() {
        viewModelScope.launch {
            tracker.trackMessageSend(ad)
        }
    }

    /**
     * With ShouldCheckMessagingScope off, messaging is always allowed. With it on, the result
     * depends on whether AccessMessagingScope is authorized.
     */
    private fun hasMessagingScopeAuthorization(): Boolean =
        if (remoteConfigRepository.getBooleanValue(ContactRemoteConfigs.ShouldCheckMessagingScope)) {
            scopeAuthorizedUseCase.isScopeAuthorized(ContactRemoteConfigs.AccessMessagingScope)
        } else {
            true
        }
}
