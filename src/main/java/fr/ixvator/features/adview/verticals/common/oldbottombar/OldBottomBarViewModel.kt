/*
 * Builds the ad screen's bottom bar from an ad and turns each tapped option into tracking calls, a
 * recorded contact event and a one-shot OldBottomBarEvent that the screen acts on. The option list
 * comes from OldBottomBarUseCase and is published as state. Click handlers share the ad (whose
 * isSaved flag they change), the optional referrer and search request, and a current user that is
 * read again from GetUserUseCase on every access. Work runs either as RxJava streams observed on
 * the main thread and kept in a CompositeDisposable cleared in onCleared, or as coroutines in
 * viewModelScope. Flows that need an account emit OpenLogin with a bundle naming the caller, and
 * the screen later calls one of the after-login methods to resume.
 */
package fr.ixvator.features.adview.verticals.common.oldbottombar

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.extensions.date.toCalendar
import fr.ixvator.common.utils.DateUtils
import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.isSellerTypePromoter
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.extensions.dates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.oldbottombar.OldBottomBarOption
import fr.ixvator.features.adview.oldbottombar.OldBottomBarUseCase
import fr.ixvator.features.adview.tracking.AdViewTracker
import fr.ixvator.features.adview.tracking.p2pvehicle.Event
import fr.ixvator.features.adview.tracking.p2pvehicle.P2PVehicleTracker
import fr.ixvator.features.adview.usecases.VacationRentalsUseCase
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.experiments.ExperimentPointOfInterestImmoEducation
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.logger.LBCLogger
import fr.ixvator.navigation.zalroren.ZalroRenNavigator
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.tracking.domain.DomainParser
import fr.ixvator.usecases.adspermissionsusecase.AdsPermissionsUseCase
import fr.ixvator.usecases.galvero.AddContactEventUseCase
import fr.ixvator.usecases.galvero.entities.ApplyEvent
import fr.ixvator.usecases.galvero.entities.ApplyExternalEvent
import fr.ixvator.usecases.galvero.entities.BookHolidaysEvent
import fr.ixvator.usecases.galvero.entities.BuyerOfferEvent
import fr.ixvator.usecases.galvero.entities.ContactIntentEvent
import fr.ixvator.usecases.galvero.entities.DirectPurchaseEvent
import fr.ixvator.usecases.galvero.entities.HolidaysExternalEvent
import fr.ixvator.usecases.galvero.entities.RealEstateExternalEvent
import fr.ixvator.usecases.galvero.entities.CyvaZaEvent
import fr.ixvator.usecases.featureeligibility.adoptions.AdOptionsEligibilityUseCase
import fr.ixvator.usecases.featureeligibility.edit.EditEligibility
import fr.ixvator.usecases.featureeligibility.edit.EditEligibilityUseCase
import fr.ixvator.usecases.getadphone.GetAdViewPhoneUseCase
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase
import fr.ixvator.usecases.quickreply.QuickReplyUseCase
import fr.ixvator.usecases.renvelio.RenveLioUseCase
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase
import fr.ixvator.usecases.tracking.TrackingUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * This view model is responsible for managing the bottom bar buttons displayed according to ad data and
 * user data. It also defines a click behavior for each item.
 */
@Deprecated(message = "Legacy: soon to drop")
@SuppressLint("CheckResult")
@Suppress("LargeClass", "TooManyFunctions")
internal class OldBottomBarViewModel @Inject constructor(
    private val ad: Ad,
    private val adReferrerInfo: AdReferrerInfo?,
    private val searchRequestModel: SearchRequestModel?,
    private val getUserUseCase: GetUserUseCase,
    private val bottomBarUseCase: OldBottomBarUseCase,
    private val adViewTracker: AdViewTracker,
    private val zalroRenTracker: ZalroRenTracker,
    private val getPhoneUseCase: GetAdViewPhoneUseCase,
    private val loginNavigator: LoginNavigator,
    private val contactTracker: ContactTracker,
    private val vacationRentalsUseCase: VacationRentalsUseCase,
    private val adPermissionsUseCase: AdsPermissionsUseCase,
    private val contactEventUseCase: AddContactEventUseCase,
    private val vacationPartnersUseCase: VacationPartnersUseCase,
    private val editEligibilityUseCase: EditEligibilityUseCase,
    private val configuration: Configuration,
    private val adOptionsEligibilityUseCase: AdOptionsEligibilityUseCase,
    private val renveLioUseCase: RenveLioUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val domainParser: DomainParser,
    private val p2PVehicleTracker: P2PVehicleTracker,
    private val quickReplyUseCase: QuickReplyUseCase,
    private val isJobApplicationRedirectionUseCase: IsJobApplicationRedirectionUseCase,
    private val featureFlagRepository: FeatureFlagRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val scopeAuthorizedUseCase: ScopeAuthorizedUseCase,
    private val experimentPointOfInterestImmoEducation: ExperimentPointOfInterestImmoEducation,
) : ViewModel() {

    // Read-only view of the bar contents. Only refreshBottomBar writes the backing field, so the
    // state changes only when the screen asks for a rebuild.
    val state: LiveData<OldBottomBarState>
        get() = _state

    private val _state = MutableLiveData<OldBottomBarState>()

    // Events
    val events: LiveData<OldBottomBarEvent>
        get() = _events
    // Every click outcome is posted here. Each write happens on the main thread, either from an Rx
    // callback after observeOn(mainThread) or from a viewModelScope coroutine, which runs on the
    // main dispatcher, so setting value directly is allowed.
    private val _events = SingleLiveEvent<OldBottomBarEvent>()

    // This is a getter, not a cached value. Each read calls the use case again, so a handler that
    // reads user more than once sees a login that happened between the reads.
    private val user: User
        get() = getUserUseCase()

    // Also re-evaluated on every read, so the delete check uses the permission as it is at click
    // time.
    private val hasDeletePermission: Boolean
        get() = adPermissionsUseCase.deleteAdsPermission.isAllowed

    // Holds the Rx subscriptions for saving and unsaving, edit eligibility and options
    // eligibility. Coroutine work is not tracked here because viewModelScope cancels it.
    private val disposables = CompositeDisposable()

    // Disposing pending subscriptions first stops their success or error callbacks from posting
    // events after the view model is gone.
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    // region Init
    fun refreshBottomBar() {
        // Each call replaces the whole state with a fresh Load built from the current ad. Nothing
        // in this class calls it, so the screen decides when the bar is rebuilt.
        val items = bottomBarUseCase.getBottomBarItems(ad)
        _state.value = OldBottomBarState.Load(items)
    }
    // endregion

    // region Click events
    fun onItemClicked(option: OldBottomBarOption) {
        // Using the result of the when as an expression forces every OldBottomBarOption to be
        // handled, so adding a new option fails compilation until it gets a branch. EMAIL and
        // MESSAGING share one handler, and TRANSACTION_PENDING deliberately does nothing.
        when (option) {
            OldBottomBarOption.TRANSACTION_PENDING -> doNothing()
            OldBottomBarOption.CALENDAR -> onCalendarClicked()
            OldBottomBarOption.AD_SAVED -> onSaveClicked()
            OldBottomBarOption.BUYER_OFFER -> onBuyerOfferClicked()
            OldBottomBarOption.CONTACT_FORM -> onContactFormClicked()
            OldBottomBarOption.DELETE -> onDeleteClicked()
            OldBottomBarOption.DIRECT_PAYMENT -> onDirectPaymentClicked()
            OldBottomBarOption.EMAIL -> onSendMessageClicked()
            OldBottomBarOption.MESSAGING -> onSendMessageClicked()
            OldBottomBarOption.EDIT -> onModifyClicked()
            OldBottomBarOption.OPTIONS -> onOptionsClicked()
            OldBottomBarOption.P2P_VEHICLE -> onP2pVehicleClick()
            OldBottomBarOption.PHONE_CALL -> onCallClicked()
            OldBottomBarOption.POSTULATE -> onPostulateClicked()
            OldBottomBarOption.REDIRECTION_TO_WEB -> onUrlClicked()
        }.exhaustive
    }

    // Toggles the saved state. The current isSaved value picks removal or saving, and the flag is
    // written only once the request succeeds or fails.
    private fun onSaveClicked() {
        adViewTracker.trackOnSaveBottomBarClicked(ad, searchRequestModel)
        if (ad.isSaved) {
            adViewTracker.trackAdRemoved()

            disposables.add(
                renveLioUseCase.removeSavedAd(ad.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The flag flips only after the server confirms the removal. The error
                            // branch below sets it back to true, so the ad stays marked as saved
                            // when removal fails.
                            ad.isSaved = false
                            _events.value = OldBottomBarEvent.ShowAdNotSaved
                        },
                        {
                            ad.isSaved = true
                            _events.value = OldBottomBarEvent.ShowSavedAdDeleteFailure
                        }
                    )
            )
        } else {
            adViewTracker.trackAdSaved()

            disposables.add(
                renveLioUseCase.saveAd(ad.id!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The event coroutine is started first and the flag is set right
                            // after. On failure the flag is set back to false and an error event
                            // is shown instead.
                            onSaveAdSuccess(ad)
                            ad.isSaved = true
                        },
                        {
                            ad.isSaved = false
                            _events.value = OldBottomBarEvent.ShowSaveAdFailure
                        }
                    )
            )
        }
    }

    // Once an ad is saved, the user gets the quick-reply prompt (with the tracking map for the ad)
    // if the use case allows it for this user and ad, and the plain saved confirmation otherwise.
    private fun onSaveAdSuccess(ad: Ad) = viewModelScope.launch {
        if (quickReplyUseCase.isQuickReplyAvailable(user, ad)) {
            _events.value = OldBottomBarEvent.ShowQuickReply(ad, trackingUseCase.getTealiumMap(ad))
        } else {
            _events.value = OldBottomBarEvent.ShowAdSaved
        }
    }

    private fun onBuyerOfferClicked() {
        // Tracking and the contact event happen whether or not the user is logged in. The
        // navigation below does not wait for the launched contact event.
        adViewTracker.trackBuyerOfferBottomBarClicked(ad, searchRequestModel)

        viewModelScope.launch {
            contactEventUseCase(
                BuyerOfferEvent(
                    adId = ad.id!!,
                    userId = user.id,
                    referrerId = adReferrerInfo?.id,
                    referrerType = adReferrerInfo?.type?.trackingValue
                )
            )
        }

        if (user.isLogged) {
            _events.value = OldBottomBarEvent.OpenBuyerOffer(ad)
        } else {
            // A logged-out user goes to login with the ad packed under buyer_offer_package in the
            // reason bundle and the caller set to BUYER_OFFER. onRedirectToBuyerOfferAfterLogin is
            // the matching resume entry.
            val bundle = Bundle()
            bundle.putParcelable("buyer_offer_package", ad)
            val loginBundle = loginNavigator.createNavigationBundle(
                caller = LoginCaller.BUYER_OFFER,
                reason = bundle
            )
            _events.value = OldBottomBarEvent.OpenLogin(loginBundle)
        }
    }

    private fun onCalendarClicked() {
        zalroRenTracker.trackSoyouzRedirection()
        contactTracker.trackTabbarAvailabilitiesClick(ad)

        viewModelScope.launch {
            contactEventUseCase(
                BookHolidaysEvent(
                    adId = ad.id!!,
                    userId = user.id,
                    referrerId = adReferrerInfo?.id,
                    referrerType = adReferrerInfo?.type?.trackingValue
                )
            )
        }

        // With the calendar feature on, the booking screen opens in the app, pre-filled with any
        // check-in and check-out dates from the search. Either date, or both, may be null.
        if (vacationRentalsUseCase.isCalendarFeatureEnabled()) {
            val arrivalAndDepartureDates = getCheckInCheckOutDates()
            val arrivalDate = arrivalAndDepartureDates?.first
            val departureDate = arrivalAndDepartureDates?.second

            _events.value = OldBottomBarEvent.OpenBooking(
                ad = ad,
                arrivalDate = arrivalDate,
                departureDate = departureDate,
                adReferrer = adReferrerInfo,
                searchRequestModel = searchRequestModel,
            )
        } else {
            // With the feature off, String.format puts the ad id into the configured calendar URL
            // template and the result is opened.
            val soyouzUrlToFormat = configuration.soyouzCalendarUrl
            val soyouzrlFormatted = String.format(soyouzUrlToFormat, ad.id)
            _events.value = OldBottomBarEvent.OpenCalendar(soyouzrlFormatted)
        }
    }

    private fun onContactFormClicked() {
        contactTracker.trackContactFormButtonClick(ad)
        viewModelScope.launch {
            contactEventUseCase(
                ContactIntentEvent(
                    adId = ad.id!!,
                    userId = user.id,
                    referrerId = adReferrerInfo?.id,
                    referrerType = adReferrerInfo?.type?.trackingValue
                )
            )
        }
        // Unlike the other contact paths, the contact form opens without checking login here.
        // onContactFormNeedLogin and onRedirectToContactFormAfterLogin handle the login round trip
        // when the screen needs it.
        adViewTracker.trackOnContactFormBottomBarClicked(ad, searchRequestModel)
        // The experiment is notified with an empty callback, so its result does not change what
        // happens next.
        experimentPointOfInterestImmoEducation.track(ad) { }
        _events.value = OldBottomBarEvent.OpenContactForm(
            ad = ad,
            searchRequestModel = searchRequestModel,
            zalroRenReferrer = adReferrerInfo,
        )
    }

    private fun onDeleteClicked() {
        adViewTracker.trackDeleteAd()
        // Without delete permission the user sees a blocked message. With it, the confirmation
        // event carries whether the user is a pro account, alongside the ad.
        if (hasDeletePermission.not()) {
            _events.value = OldBottomBarEvent.ShowDeleteAdBlocked
        } else {
            _events.value = OldBottomBarEvent.ShowDeleteAdConfirmation(
                userIsPro = user.isPro,
                ad = ad
            )
        }
    }

    private fun onDirectPaymentClicked() {
        adViewTracker.trackDirectPaymentBottomBarClicked(ad, searchRequestModel)

        viewModelScope.launch {
            contactEventUseCase(
                DirectPurchaseEvent(
                    adId = ad.id!!,
                    userId = user.id,
                    referrerId = adReferrerInfo?.id,
                    referrerType = adReferrerInfo?.type?.trackingValue
                )
            )
        }

        if (user.isLogged) {
            _events.value = OldBottomBarEvent.OpenDirectPayment(ad)
        } else {
            val bundle = Bundle()
            bundle.putParcelable("direct_payment_package", ad)
            val loginBundle = loginNavigator.createNavigationBundle(
                caller = LoginCaller.DIRECT_PAYMENT,
                reason = bundle
            )
            _events.value = OldBottomBarEvent.OpenLogin(loginBundle)
        }
    }

    private fun onModifyClicked() {
        // EditEligible carries its own ad, and that ad, not this.ad, is what OpenAdEdit receives.
        // Modify tracking fires only on that branch.
        disposables.add(
            editEligibilityUseCase.checkEditEligibility(ad.deepCopy(), UserJourney.EDITION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { adItemEligibility ->
                        _events.value = when (adItemEligibility) {
                            is EditEligibility.NoEditPermission -> OldBottomBarEvent.ShowModifyBlocked
                            is EditEligibility.EditEligible -> adItemEligibility.ad.let {
                                adViewTracker.trackModifyAd()
                                OldBottomBarEvent.OpenAdEdit(it)
                            }
                            is EditEligibility.EditOnlyOnWeb ->
                                String.format(
                                    configuration.ignoreDeepLinkEditUrl,
                                    requireNotNull(adItemEligibility.ad.id)
                                )
                                    .let { OldBottomBarEvent.OpenEditOnWeb(it) }
                            is EditEligibility.AdDeleted -> OldBottomBarEvent.ShowAdAlreadyDeleted
                            is EditEligibility.AdPendingReview -> OldBottomBarEvent.ShowAdPendingReview
                            is EditEligibility.Unknown -> OldBottomBarEvent.ShowEditStateUnknown
                            is EditEligibility.AdRefused -> OldBottomBarEvent.ShowEditAdRefused
                            is EditEligibility.AdDisabled -> OldBottomBarEvent.ShowEditAdDisabled
                        }.exhaustive
                    },
                    {
                        // A failure with a message is shown to the user as an edit error. A
                        // failure without a message is only logged and produces no event.
                        it.message?.let { message ->
                            _events.value = OldBottomBarEvent.ShowEditError(message)
                        } ?: LBCLogger.getLBCLogger().r(it)
                    }
                )
        )
    }

    // Public so the screen can start messaging directly as well as through the bar. Tracking, the
    // contact event and then the login check run one after another inside a single coroutine, so
    // navigation happens only after the contact event call returns.
    fun onSendMessageClicked() {
        contactTracker.trackTabbarMessageClick(ad)

        viewModelScope.launch {
            zalroRenTracker.trackZalroRenClicked(
                caller = ZalroRenCaller.AD_VIEW_BOTTOM_SHEET_MESSAGE,
                ad,
                searchRequestModel,
                getUserUseCase()
            )

            contactEventUseCase(
                if (ad.category?.id == CategoryId.Emploi.OffresEmploi.toString()) {
                    ApplyEvent(
                        adId = ad.id!!,
                        userId = user.id,
                        referrerId = adReferrerInfo?.id,
                        referrerType = adReferrerInfo?.type?.trackingValue
                    )
                } else {
                    ContactIntentEvent(
                        adId = ad.id!!,
                        userId = user.id,
                        referrerId = adReferrerInfo?.id,
                        referrerType = adReferrerInfo?.type?.trackingValue
                    )
                }
            )

            // Each of these launches its own coroutine. The logged-out path builds a login bundle
            // that resumes messaging, and the logged-in path picks which messaging screen to open.
            if (!user.isLogged) {
                onZalroRenNeedLogin()
            } else {
                openProperZalroRen()
            }
        }
    }

    private fun onOptionsClicked() {
        adViewTracker.trackDisplayAdAction()
        // The options menu opens only when the eligibility check says AdOptionsEligible. Each
        // other result maps to its own error event, and a stream error is shown the same way as
        // AdStateUnknown.
        disposables += adOptionsEligibilityUseCase.checkAdOptionsEligibility(
            id = ad.id!!,
            userJourney = UserJourney.AD_ACTION
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { eligibility ->
                    _events.value = when (eligibility) {
                        AdOptionsEligibilityUseCase.AdOptionsEligibility.AdOptionsEligible ->
                            OldBottomBarEvent.OpenAdAction(ad)
                        AdOptionsEligibilityUseCase.AdOptionsEligibility.AdRefused ->
                            OldBottomBarEvent.ShowAdOptionsErrorAdRefused
                        AdOptionsEligibilityUseCase.AdOptionsEligibility.AdDisabled ->
                            OldBottomBarEvent.ShowAdOptionsErrorAdDisabled
                        AdOptionsEligibilityUseCase.AdOptionsEligibility.AdDeleted ->
                            OldBottomBarEvent.ShowAdOptionsErrorAdDeleted
                        AdOptionsEligibilityUseCase.AdOptionsEligibility.AdPendingReview ->
                            OldBottomBarEvent.ShowAdOptionsErrorAdPendingReview
                        AdOptionsEligibilityUseCase.AdOptionsEligibility.AdStateUnknown ->
                            OldBottomBarEvent.ShowAdOptionsErrorAdStateUnknown
                    }
                },
                {
                    _events.value = OldBottomBarEvent.ShowAdOptionsErrorAdStateUnknown
                }
            )
    }

    private fun onP2pVehicleClick() {
        // Same shape as the buyer-offer flow: tracking and a CyvaZaEvent first, then either the
        // screen or login. Here the ad travels under vehicle_agreement_package with the
        // VEHICLE_AGREEMENT caller.
        p2PVehicleTracker.send(Event.SECURE_PAYMENT_CLICK, ad)

        viewModelScope.launch {
            contactEventUseCase(
                CyvaZaEvent(
                    adId = ad.id!!,
                    userId = user.id,
                    referrerId = adReferrerInfo?.id,
                    referrerType = adReferrerInfo?.type?.trackingValue
                )
            )
        }

        if (user.isLogged) {
            _events.value = OldBottomBarEvent.ShowP2PVehicle(ad)
        } else {
            Bundle().apply {
                putParcelable("vehicle_agreement_package", ad)
            }.let {
                loginNavigator.createNavigationBundle(
                    caller = LoginCaller.VEHICLE_AGREEMENT,
                    reason = it
                )
            }.also {
                _events.value = OldBottomBarEvent.OpenLogin(it)
            }
        }
    }

    fun onCallClicked() {
        contactTracker.trackTabbarPhoneClick(ad)

        viewModelScope.launch {
            zalroRenTracker.trackPhoneClicked(ad)
        }

        adViewTracker.trackOnCallClickedBottomBarClicked(ad, searchRequestModel)
        // If the ad has no phone, the click ends after tracking and no event is emitted.
        if (ad.hasPhone) {
            // When the use case requires login before revealing the number, the reason bundle is
            // the ZalroRenNavigator bundle with caller NOT_SET, built from the ad and search
            // request.
            if (getPhoneUseCase.shouldRedirectToLoginFirst(ad)) {
                _events.value = OldBottomBarEvent.OpenLogin(
                    loginNavigator.createNavigationBundle(
                        caller = LoginCaller.PHONE_CLICK,
                        reason = ZalroRenNavigator.bundleFor(
                            zalroRenCaller = ZalroRenCaller.NOT_SET,
                            ad = ad,
                            searchRequestModel = searchRequestModel
                        )
                    )
                )
            } else {
                viewModelScope.launch {
                    val resultOf = getPhoneUseCase.getPhoneNumber(ad)
                    // A successful lookup still has two outcomes. A null or empty number is
                    // tracked and shown as not authorized, and any other number opens the call
                    // dialog.
                    if (resultOf is ResultOf.Success) {
                        val phoneNumber = resultOf.value
                        if (phoneNumber.isNullOrEmpty()) {
                            adViewTracker.trackGetPhoneBanish(ad)
                            _events.value = OldBottomBarEvent.ShowPhoneNotAuthorized
                        } else {
                            adViewTracker.trackShowCallContactDialog(ad)
                            _events.value = OldBottomBarEvent.ShowCallContact(
                                ad = ad,
                                phoneNumber = phoneNumber
                            )
                        }
                    }
                    // A failed lookup shows the cannot-get-phone message. The exception it carries
                    // does not affect which event is sent.
                    if (resultOf is ResultOf.Failure) {
                        @Suppress("UnusedPrivateProperty") // Value corresponding to the exception
                        val throwable: IllegalArgumentException = resultOf.value
                        _events.value = OldBottomBarEvent.ShowCannotGetPhone
                    }
                }
            }
        }
    }

    private fun onPostulateClicked() {
        // Applying to a job and other web redirections share the same tracking and browser path.
        onUrlClicked()
    }

    @VisibleForTesting
    internal fun onUrlClicked() {
        // Only the first matching branch records its event, so the order of the checks matters.
        // For example, a job-offer ad whose store is Locasun records ApplyExternalEvent, not
        // HolidaysExternalEvent.
        viewModelScope.launch {
            zalroRenTracker.trackLegacyJobOfferRedirection(ad)

            when {
                ad.category?.id == CategoryId.Emploi.OffresEmploi.toString() -> {
                    contactTracker.trackTabbarPostulateClick(ad = ad)
                    contactEventUseCase(
                        ApplyExternalEvent(
                            adId = ad.id!!,
                            userId = user.id,
                            referrerId = adReferrerInfo?.id,
                            referrerType = adReferrerInfo?.type?.trackingValue
                        )
                    )
                }
                vacationPartnersUseCase.isLocasun(ad.storeId) -> {
                    contactTracker.trackTabbarRedirectionLocasun(ad = ad)
                    contactEventUseCase(
                        HolidaysExternalEvent(
                            adId = ad.id!!,
                            userId = user.id,
                            referrerId = adReferrerInfo?.id,
                            referrerType = adReferrerInfo?.type?.trackingValue
                        )
                    )
                }
                ad.parameters.isSellerTypePromoter() -> {
                    contactTracker.trackTabbarRedirectionImmo(ad = ad)
                    contactEventUseCase(
                        RealEstateExternalEvent(
                            adId = ad.id!!,
                            userId = user.id,
                            referrerId = adReferrerInfo?.id,
                            referrerType = adReferrerInfo?.type?.trackingValue
                        )
                    )
                }
                else -> {
                    contactTracker.trackTabbarRedirection(ad = ad)
                    contactEventUseCase(
                        ContactIntentEvent(
                            adId = ad.id!!,
                            userId = user.id,
                            referrerId = adReferrerInfo?.id,
                            referrerType = adReferrerInfo?.type?.trackingValue
                        )
                    )
                }
            }
        }

        // This runs right away, outside the coroutine above, so the browser event does not wait
        // for tracking. The redirect URL is required here, and Locasun stores get a URL rebuilt
        // with the search dates, while every other ad opens its URL unchanged.
        val url: String = ad.zalroRenRedirect!!
        if (vacationPartnersUseCase.isLocasun(ad.storeId)) {
            onLocasunUrlRedirectedClicked(url)
        } else {
            onGenericUrlRedirectClicked(url)
        }
    }

    // Turns the tracking map for the ad into a single string through DomainParser, for the
    // messaging navigation bundles.
    private suspend fun getExtraTealiumData(ad: Ad): String {
        return domainParser.toString(trackingUseCase.getTealiumMap(ad))
    }

    @VisibleForTesting
    internal fun getCheckInCheckOutDates(): Pair<Calendar?, Calendar?>? {
        // The search dates are stored as numbers. toInt drops any fractional part, and the digits
        // are parsed as yyyyMMdd. For example, an eight-digit value in year-month-day order
        // becomes that day as a Calendar in Locale.FRANCE. Each end becomes null on its own when
        // it is missing.
        return try {
            val dates = searchRequestModel?.dates
            Pair(
                if (dates != null && dates.min != null) {
                    DateUtils.toDate("yyyyMMdd", dates.min!!.toInt().toString()).toCalendar(Locale.FRANCE)
                } else {
                    null
                },
                if (dates != null && dates.max != null) {
                    DateUtils.toDate("yyyyMMdd", dates.max!!.toInt().toString()).toCalendar(Locale.FRANCE)
                } else {
                    null
                }
            )
        } catch (e: NullPointerException) {
            null
        }
    }

    @VisibleForTesting
    internal fun onLocasunUrlRedirectedClicked(baseUrl: String) {
        // Either date can be null here. getLocasunUrl receives them as they are, together with the
        // redirect URL as the base.
        val pair = getCheckInCheckOutDates()
        _events.value = OldBottomBarEvent.OpenBrowser(
            vacationPartnersUseCase.getLocasunUrl(baseUrl, pair?.first, pair?.second)
        )
    }

    @VisibleForTesting
    internal fun onGenericUrlRedirectClicked(url: String) {
        _events.value = OldBottomBarEvent.OpenBrowser(url)
    }
    // endregion

    // region Redirects after login trigger

    fun onRedirectToBuyerOfferAfterLogin(ad: Ad?) {
        // After a login for buyer offer, a pro account gets an error instead of the offer.
        // Otherwise a null ad or a null ad id fails requireNotNull with IllegalArgumentException,
        // and only the id is passed on.
        if (user.isPro) {
            _events.value = OldBottomBarEvent.ShowUserProError
        } else {
            requireNotNull(ad)
            _events.value = OldBottomBarEvent.ShowBuyerOffer(requireNotNull(ad.id))
        }
    }

    fun onRedirectToDirectPaymentAfterLogin(ad: Ad?) {
        // Same pro-account gate as the buyer offer, but the whole ad is passed on rather than just
        // its id.
        if (user.isPro) {
            _events.value = OldBottomBarEvent.ShowUserProError
        } else {
            requireNotNull(ad)
            _events.value = OldBottomBarEvent.ShowDalbeVia(ad)
        }
    }

    fun onRedirectToContactFormAfterLogin(bundle: Bundle?) {
        // If the bundle is missing or has no ad under AD, the ad this screen was built with is
        // used. The referrer under AD_REFERRER_INFO falls back the same way.
        val ad: Ad = bundle?.getParcelable(AD) ?: this.ad
        val referrer: AdReferrerInfo? = bundle?.getParcelable(AD_REFERRER_INFO) ?: adReferrerInfo
        // Unlike the first opening from the bar, this call passes no search request and sets
        // shouldDisplayMessage to false.
        _events.value = OldBottomBarEvent.OpenContactForm(
            ad = ad,
            adReferrerInfo = referrer,
            shouldDisplayMessage = false
        )
    }

    fun onRedirectP2pVehicleAfterLogin(ad: Ad?) {
        // Same pro-account gate and null check as the other resume methods, for the vehicle flow.
        if (user.isPro) {
            _events.value = OldBottomBarEvent.ShowUserProError
        } else {
            requireNotNull(ad)
            _events.value = OldBottomBarEvent.ShowDaltaDor(ad)
        }
    }

    // A coroutine is needed because the extra tracking string is produced by a suspend function
    // before the login event is posted. The reason bundle reuses the AD_VIEW_BOTTOM_SHEET_MESSAGE
    // caller that the send-message tracking also uses.
    fun onZalroRenNeedLogin() = viewModelScope.launch {
        _events.value = OldBottomBarEvent.OpenLogin(
            loginNavigator.createNavigationBundle(
                caller = LoginCaller.AD_REPLY,
                reason = ZalroRenNavigator.bundleFor(
                    zalroRenCaller = ZalroRenCaller.AD_VIEW_BOTTOM_SHEET_MESSAGE,
                    ad = ad,
                    searchRequestModel = searchRequestModel,
                    extraTealiumData = getExtraTealiumData(ad)
                )
            )
        )
    }

    // Public entry to the same messaging choice the send-message handler makes for logged-in
    // users, for example after the screen returns from login.
    fun onNavigateToZalroRenRequested() = openProperZalroRen()

    private fun openProperZalroRen() = viewModelScope.launch {
        // The job-specific messaging screen opens only when the feature flag is on and the use
        // case also says this ad redirects as a job application. If either check fails, the
        // standard screen opens with referrer and extra tracking data.
        if (featureFlagRepository[FeatureFlag.KILL_ZALROREN] && isJobApplicationRedirectionUseCase(ad)) {
            _events.value = OldBottomBarEvent.OpenJobZalroRen(ad, searchRequestModel)
        } else {
            _events.value = OldBottomBarEvent.OpenZalroRen(
                ad = ad,
                searchRequestModel = searchRequestModel,
                adReferrerInfo = adReferrerInfo,
                extraTealiumData = getExtraTealiumData(ad = ad)
            )
        }
    }

    fun onContactFormNeedLogin() {
        // Writes the ad under AD and the referrer, when there is one, under AD_REFERRER_INFO.
        // These are the keys onRedirectToContactFormAfterLogin reads, and it falls back to this
        // screen's values for any missing entry.
        val bundle = bundleOf(AD to ad)
        if (adReferrerInfo != null) {
            bundle.putParcelable(AD_REFERRER_INFO, adReferrerInfo)
        }

        _events.value = OldBottomBarEvent.OpenLogin(
            loginNavigator.createNavigationBundle(
                caller = LoginCaller.CONTACT_FORM,
                reason = bundle
            )
        )
    }

    /**
     * To remove when messaging scope config is cleaned
     *
     * @see ScopeAuthorizedUseCase
     */
    @Suppress("UnusedPrivateMember")
    fun checkMessagingScopeAuthorization() {
        // Answers the screen with one of two events rather than a return value, so the result
        // arrives through the same events stream as everything else.
        _events.value = if (hasMessagingScopeAuthorization()) {
            OldBottomBarEvent.AuthorizedMessagingAccess
        } else {
            OldBottomBarEvent.UnauthorizedMessagingAccess
        }
    }

    fun onRedirectToMessaging() {
        // Only tracks the redirection to messaging. Navigation is left to the screen.
        contactTracker.trackContactFormMessagingRedirectionAfterValidation(ad = ad)
    }

    // messaging tracking concerns only accepted and validated message
    fun onMessageSent() {
        // Records the successful send both with the contact tracker and, in a coroutine, with the
        // reply tracker.
        contactTracker.trackContactFormMessageSucceed(ad)
        viewModelScope.launch {
            zalroRenTracker.onReplySent(ad)
        }
    }

    fun onResultMessageSent() {
        // Tab-bar variant of the success tracking. It reports only to the contact tracker.
        contactTracker.trackTabbarMessageSucceed(ad)
    }
    // endregion

    /**
     * To remove when messaging scope config is cleaned
     *
     * @see ScopeAuthorizedUseCase
     */
    private fun hasMessagingScopeAuthorization() =
        if (remoteConfigRepository.getBooleanValue(RemoteConfig.SHOULD_CHECK_MESSAGING_SCOPE)) {
            // Only when remote config enables the check is the scope actually queried. With the
            // check disabled, messaging access is granted outright.
            scopeAuthorizedUseCase.isScopeAuthorized(RemoteConfig.ACCESS_MESSAGING_SCOPE)
        } else true

    companion object {
        /**
         * Bundle keys shared by onContactFormNeedLogin, which writes them, and
         * onRedirectToContactFormAfterLogin, which reads them. Changing one side without the other
         * breaks the fallback-free restore of the ad and referrer.
         */
        const val AD = "AD"
        const val AD_REFERRER_INFO = "AD_REFERRER_INFO"
    }
}
