/*
 * Drives the bottom bar of an ad screen: it builds the buttons, price and badge shown there, and
 * turns taps on those buttons into one-off events for the screen. At construction it combines the
 * user, the observed online store, the booking date selection and a pending program state. Each
 * emission from any of these recomputes a BottomBarState into uiStateFlow, which starts as
 * BottomBarLoading. A tap goes through onUserAction, which first maps the Command to an event
 * posted on singleEventFlow, often gated by login, a feature check or an eligibility check, and
 * then sends the matching tracking call. refreshAdDetails feeds the combined flow by writing a new
 * program state.
 */
package ad.bottombar

import adaction.AddToBundleAction
import adaction.ApplyAction
import ad.action.Booking
import ad.action.BoostAction
import adaction.ButtonType
import adaction.CallAction
import ad.action.Command
import adaction.ContactAction
import adaction.ContactUnavailable
import adaction.DeleteAction
import ad.action.DeletePartAction
import ad.action.DeleteProAction
import adaction.DirectPaymentAction
import adaction.DisplayHistoryReportAction
import ad.action.EditAction
import ad.action.ErrorFeedback
import adaction.ExternalApplyAction
import ad.action.FeedbackState
import adaction.HideHistoryReportAction
import adaction.InAppApplyAction
import ad.action.JobIxdeVanAction
import ad.action.MakeAnOfferAction
import adaction.MessageAction
import adaction.ModifyAction
import adaction.NoEvent
import adaction.OpenAd
import adaction.OpenAdAction
import adaction.OpenApplyLink
import ad.action.OpenBookingReservationAction
import adaction.OpenBoost
import adaction.OpenBundleAdd
import ad.action.OpenContactFormAction
import ad.action.OpenConversationAction
import adaction.OpenEdition
import ad.action.OpenJobApplicationAction
import ad.action.OpenLoginForAction
import adaction.OpenMakeAnOffer
import adaction.OpenMessaging
import adaction.OpenModification
import ad.action.OpenPhoneDialAction
import adaction.OpenProContact
import ad.action.OpenSelectorOrDirectPayment
import ad.action.OpenDaltaDor
import ad.action.OpenVehicleHistoryReportDisplayManagement
import adaction.PauseAction
import adaction.PhoneNumberUnavailable
import adaction.ProContactAction
import ad.action.RemoveFromBundle
import adaction.RemoveFromBundleAction
import adaction.ResumeAction
import adaction.DaltaDorAction
import adbadge.DateConverter
import adeligibility.AdBlocked
import adeligibility.AdDeleted
import adeligibility.AdEligibilityError
import adeligibility.AdEligible
import adeligibility.AdInactive
import adeligibility.AdRefused
import adeligibility.AdUnderReview
import app.interop.AppFacade
import ad.pricing.AdPriceResolver
import ad.metadata.AdStatus
import adviewstore.AdViewDynamicStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import badges.NoBadge
import app.flow.events.EventHolder
import bookingdatesmodel.BookingDates
import bookingdatesmodel.SelectedBookingDates
import bookinguser.toBookingUser
import ad.analytics.RenroNorHandler
import conversation.ConversationLookup
import features.AdDeletionFeature
import features.MessagingFeature
import flags.FlagSource
import flags.PhoneFlags
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.contactform.VerticalContactFormInputs
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import getuser.GetUserUseCase
import holidays.ad.FenneZoMapper
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import loginreason.LoginReason
import app.bridge2.ApiBridge
import app.outcome.Outcome.Failure
import outcome.Success
import outcome.getOrNull
import outcome.map
import app.payment2.PaymentRepository
import britera.repository.PhoneNumberFetcher
import pricedisplay.JourneyPrice
import pricelabel.PriceLabel
import pricelabel.PriceOrigin
import app.auth.token.AccessTokenPresenceProvider
import app.flow.resume.TargetWrapper
import virtualphonemodel.VirtualPhoneNumberRequest

internal class AdViewModel(
    private val adViewDynamicStore: AdViewDynamicStore,
    private val bottomBarButtonsUseCase: DallaNixResolver,
    private val contactRepository: PhoneNumberFetcher,
    private val userIdentityUseCase: TargetWrapper,
    private val bottomBarPricingUseCase: AdPriceResolver,
    private val userJourneyUseCase: AppFacade,
    private val getUser: GetUserUseCase,
    private val toolTipTrackerUseCase: FenneZoMapper,
    private val fetchContactFormAdUseCase: RenroNorHandler,
    private val getAppFeatureUseCase: AppBridge,
    private val pickFromProfileRepository: PaymentRepository,
    private val p2pCallUseCase: ConversationLookup,
    private val adTypeSubAdTypeResolver: DateConverter,
    apiBridge: ApiBridge,
    isUserLoggedInProvider: AccessTokenPresenceProvider,
    private val bookingSelectedDatesUseCase: EventHolder,
) : ViewModel() {

    /**
     * Read once at construction, so every action and every bottom bar rebuild uses this snapshot
     * of the ad, not a later value from the store.
     */
    private val ad: Ad = adViewDynamicStore.ad
    /**
     * Passed unchanged to the button resolver on each rebuild.
     */
    private val bundleInfo = adViewDynamicStore.bundleInfo

    /**
     * Starts at null, so the first combine run happens without a program state. refreshAdDetails
     * writes here, and each distinct new value triggers a full bottom bar rebuild. A StateFlow
     * skips a value equal to the current one.
     */
    private val pendingUIStateUpdate = MutableStateFlow<RealEstateProgramState?>(value = null)
    /**
     * Holds BottomBarLoading until the first combine emission runs updateBottomBar. After that it
     * always holds a BottomBarState.
     */
    private val _uiStateFlow = MutableStateFlow<Any>(value = BottomBarLoading)

    val uiStateFlow: StateFlow<Any> = _uiStateFlow.asStateFlow()
    /**
     * Receives one event per call to onUserAction, or NoEvent for a null command.
     */
    val singleEventFlow = SingleEventLiveData<Any>()

    /**
     * Delegated, so each read asks the provider again; a login made while the screen is open is
     * seen by the next tap.
     */
    val isUserLoggedIn: Boolean by isUserLoggedInProvider

    init {
        // combine emits only after every source has a value. stateIn with the initial
        // Success(null) lets the ad observation count as present at once, so the bar is not held
        // back by a slow store lookup. A failed lookup reaches updateBottomBar as a null store
        // through getOrNull.
        combine(
            adViewDynamicStore.userFlow,
            apiBridge.observeAd(adViewDynamicStore.ad).stateIn(viewModelScope, SharingStarted.Lazily, Success(null)),
            bookingSelectedDatesUseCase.selectedDates,
            pendingUIStateUpdate,
        ) { user, onlineStore, bookingDates, programState ->
            updateBottomBar(ad, user, onlineStore.getOrNull(), bookingDates, programState)
        }.launchIn(viewModelScope)
    }

    fun onUserAction(event: Command) {
        // Resolution and tracking run in order in one coroutine, so the screen gets its event
        // before the tracking call starts.
        viewModelScope.launch {
            singleEventFlow.value = resolveFeedbackState(event)
            // Tracking runs for the action as tapped, even when the event sent was a login prompt
            // or an error.
            trackUserAction(event)
        }
    }

    /**
     * Maps a command to the event the screen should react to; it calls no navigation itself.
     * Commands that need an account return OpenLoginForAction with a reason specific to the
     * command instead of the target event.
     */
    private suspend fun resolveFeedbackState(mode: Command?): Any {
        val ad = ad
        return when (mode) {
            is ApplyAction -> OpenApplyLink(mode.link)

            DirectPaymentAction -> {
                if (!isUserLoggedIn) {
                    OpenLoginForAction(LoginReason.DIRECT_PAYMENT)
                } else {
                    OpenSelectorOrDirectPayment(ad)
                }
            }

            is OpenAdAction -> OpenAd(mode.ad)

            is Booking -> {
                // A null booking user is treated as signed out, so this check uses the result of
                // getUser rather than isUserLoggedIn.
                val bookingUser = getUser().toBookingUser()
                if (bookingUser == null) {
                    OpenLoginForAction(LoginReason.VACATION_BOOKING)
                } else {
                    OpenBookingReservationAction(
                        mode.fenneZo,
                        bookingUser,
                        mode.checkIn,
                        mode.checkOut,
                        mode.referrerInfo,
                        getSearchRequest(),
                    )
                }
            }

            // Handled in getContactEvent, which may suspend on a conversation lookup.
            ContactAction -> getContactEvent()

            JobIxdeVanAction -> {
                if (isUserLoggedIn) {
                    OpenJobApplicationAction(ad, getSearchRequest(), getReferrerInfo())
                } else {
                    OpenLoginForAction(LoginReason.JOB_APPLICATION)
                }
            }

            MessageAction -> OpenMessaging(ad)

            is BoostAction -> OpenBoost

            is EditAction -> {
                // The result of the eligibility check decides the outcome. Only AdEligible opens
                // the edition flow. AdDeleted yields a FeedbackState with extra arguments, and
                // each other case yields an ErrorFeedback with its own code. ModifyAction below
                // uses the same mapping but opens modification.
                when (userJourneyUseCase.check(ad, UserJourney.EDITION)) {
                    AdDeleted -> FeedbackState(2132084848, 6, null)
                    AdInactive -> ErrorFeedback(2132083644)
                    AdUnderReview -> ErrorFeedback(2132084135)
                    AdRefused -> ErrorFeedback(2132083645)
                    AdEligible -> OpenEdition(ad)
                    AdBlocked -> ErrorFeedback(2132083834)
                    AdEligibilityError -> ErrorFeedback(2132084860)
                }
            }

            is DeleteAction -> {
                val user = getUser()
                // The feature check comes before the status check, so with the feature off every
                // ad gets the same error, whatever its status.
                if (!getAppFeatureUseCase.isEnabled(AdDeletionFeature)) {
                    ErrorFeedback(2132083833)
                } else {
                    when (ad.status) {
                        AdStatus.Deleted -> ErrorFeedback(2132084848)
                        AdStatus.Inactive -> ErrorFeedback(2132083644)
                        AdStatus.Refused -> ErrorFeedback(2132083645)
                        // Only active or paused ads can be deleted. The user's isPro flag picks
                        // between the pro and the private deletion event.
                        AdStatus.Active, AdStatus.Paused -> {
                            if (user.isPro) DeleteProAction(ad) else DeletePartAction(ad)
                        }
                        else -> ErrorFeedback(2132084860)
                    }
                }
            }

            is PauseAction -> {
                // Throws if the ad has no id. The repository takes a list, and a single-element
                // list is passed. Success and failure each map to a fixed feedback; the failure
                // code is shared with ResumeAction.
                val adId = requireNotNull(ad.adId)
                when (pickFromProfileRepository.zendaVio(listOf(adId))) {
                    is Success -> FeedbackState(2132083939, 2, 2131232058)
                    is Failure -> ErrorFeedback(2132083940)
                }
            }

            is ResumeAction -> {
                val adId = requireNotNull(ad.adId)
                when (pickFromProfileRepository.resumeAds(listOf(adId))) {
                    is Success -> FeedbackState(2132084137, 2, 2131232058)
                    is Failure -> ErrorFeedback(2132083940)
                }
            }

            is HideHistoryReportAction -> {
                // Both history report actions open the same screen and differ only in Mode. A
                // missing ad id throws.
                OpenVehicleHistoryReportDisplayManagement(requireNotNull(ad.adId), Mode.HIDE)
            }

            is DisplayHistoryReportAction -> {
                OpenVehicleHistoryReportDisplayManagement(requireNotNull(ad.adId), Mode.DISPLAY)
            }

            is ModifyAction -> {
                when (userJourneyUseCase.check(ad, UserJourney.EDITION)) {
                    is AdDeleted -> FeedbackState(2132084848, 6, null)
                    is AdInactive -> ErrorFeedback(2132083644)
                    is AdUnderReview -> ErrorFeedback(2132084135)
                    is AdRefused -> ErrorFeedback(2132083645)
                    is AdEligible -> OpenModification(ad)
                    is AdBlocked -> ErrorFeedback(2132083834)
                    is AdEligibilityError -> ErrorFeedback(2132084860)
                }
            }

            is CallAction -> {
                if (!isUserLoggedIn) {
                    OpenLoginForAction(LoginReason.PHONE_CLICK)
                } else {
                    // Suspends while the number is fetched; see torvaDor.
                    torvaDor(ad)
                }
            }

            DaltaDorAction -> {
                if (isUserLoggedIn) {
                    OpenDaltaDor(ad)
                } else {
                    OpenLoginForAction(LoginReason.VEHICLE_AGREEMENT)
                }
            }

            // Bundle add and remove only emit an event carrying the ad id and need no login. A
            // null id throws.
            AddToBundleAction -> OpenBundleAdd(requireNotNull(ad.adId))

            RemoveFromBundleAction -> RemoveFromBundle(requireNotNull(ad.adId))

            MakeAnOfferAction -> {
                if (isUserLoggedIn) {
                    // Needs both the ad id and the owner id; either being null throws.
                    OpenMakeAnOffer(requireNotNull(ad.adId), requireNotNull(ad.ownerId))
                } else {
                    OpenLoginForAction(LoginReason.MAKE_AN_OFFER)
                }
            }

            // The only branch that yields NoEvent.
            null -> NoEvent

            ProContactAction -> OpenProContact(ad)
        }
    }

    /**
     * Rebuilds the whole bar from the latest combined values. Buttons are resolved against today's
     * date, the referrer and the search request. Price and badge are then derived from those
     * buttons and the booking dates.
     */
    private suspend fun updateBottomBar(
        ad: Ad,
        user: User,
        onlineStore: OnlineStore?,
        bookingDates: BookingDates?,
        programState: RealEstateProgramState?,
    ) {
        val buttons = bottomBarButtonsUseCase.resolve(
            ad,
            user,
            LocalDate.now(),
            getReferrerInfo(),
            onlineStore,
            getSearchRequest(),
            bookingDates,
            programState,
            bundleInfo,
        )
        // Only a SelectedBookingDates carries a price; any other BookingDates or null falls
        // through to the ad's resolved price.
        val selectedDates = bookingDates as? SelectedBookingDates
        val journeyPrice = selectedDates?.price
        // A price picked during the booking journey replaces the ad's own price
        val price = if (journeyPrice != null) {
            JourneyPrice(PriceLabel(journeyPrice, PriceOrigin.JOURNEY, null))
        } else {
            bottomBarPricingUseCase.resolve(ad)
        }
        // The badge depends on the buttons just resolved. For example, if the list contains a
        // Purchase button, the badge comes from badgeFor(ad); if it does not, NoBadge is used.
        val badge = if (buttons.any { it.type == ButtonType.Purchase }) {
            adTypeSubAdTypeResolver.badgeFor(ad)
        } else {
            NoBadge
        }
        // Replaces the previous state wholesale; nothing from the previous state is kept.
        _uiStateFlow.value = BottomBarState(buttons, price, badge)
    }

    /**
     * Sends the tracking call for a tapped command. Several branches pass the referrer info, and
     * some also pass the user.
     */
    private suspend fun trackUserAction(action: Command) {
        // Fetched before the when, so it runs for every command, including those whose branch does
        // nothing.
        val user = getUser()
        when (action) {
            is ApplyAction -> {
                // Apply commands split into external and in-app kinds, and each is tracked through
                // a different call.
                when (action) {
                    is ExternalApplyAction -> {
                        fetchContactFormAdUseCase.trackApplyClick(ad, user, getReferrerInfo())
                    }
                    is InAppApplyAction -> {
                        fetchContactFormAdUseCase.trackAction(action, ad, user, getReferrerInfo())
                    }
                }
            }

            DirectPaymentAction -> {
                val referrerInfo = getReferrerInfo()
                getSearchRequest()
                fetchContactFormAdUseCase.trackDirectPayment(ad, user, referrerInfo)
            }

            is OpenAdAction -> fetchContactFormAdUseCase.trackAdOpening(ad, user, getReferrerInfo())

            is Booking -> fetchContactFormAdUseCase.trackOnlineBookingClick(ad)

            ContactAction -> fetchContactFormAdUseCase.trackContactClick(ad, user, getReferrerInfo())

            JobIxdeVanAction -> fetchContactFormAdUseCase.trackJobApplicationClick(ad, getReferrerInfo())

            MessageAction -> fetchContactFormAdUseCase.trackMessageClick(ad)

            is CallAction -> fetchContactFormAdUseCase.trackPhoneClick(ad)

            DaltaDorAction -> {
                fetchContactFormAdUseCase.trackDaltaDorClick(ad, user, getReferrerInfo())
            }

            is ProContactAction -> fetchContactFormAdUseCase.trackAction(action, ad, user, getReferrerInfo())

            AddToBundleAction -> fetchContactFormAdUseCase.trackBundleArticleAdded(ad)

            RemoveFromBundleAction -> fetchContactFormAdUseCase.trackBundleArticleRemoved(ad)

            is MakeAnOfferAction -> fetchContactFormAdUseCase.trackMakeAnOffer(ad, user, getReferrerInfo())

            is ModifyAction,
            is BoostAction,
            is DeleteAction,
            is EditAction,
            is PauseAction,
            is ResumeAction,
            is HideHistoryReportAction,
            is DisplayHistoryReportAction,
            -> Unit
        }
    }

    /**
     * Read from the store on each call, so callers see its current value.
     */
    fun getReferrerInfo(): AdReferrerInfo? {
        return adViewDynamicStore.referrerInfo
    }

    /**
     * Returns OpenPhoneDialAction when a number is found and PhoneNumberUnavailable otherwise. A
     * failed fetch is not reported separately.
     */
    suspend fun torvaDor(ad: Ad): Any {
        // A remote flag picks the source. When it is off, the direct number is fetched and paired
        // with a null extension. When it is on, a virtual number is requested with the referrer's
        // type and id and keeps its extension.
        val phoneNumber = if (!PhoneFlags.virtualNumber.get(FlagSource.REMOTE)) {
            contactRepository.fetchPhoneNumber(ad.adId!!)
                .map { Pair(it, null) }
                .getOrNull()
        } else {
            val adId = ad.adId!!
            val referrerId = getReferrerInfo()?.id
            val referrerType = getReferrerInfo()?.type?.value
            userIdentityUseCase.fetch(VirtualPhoneNumberRequest(adId, referrerType, referrerId))
                .map { Pair(it.number, it.extension) }
                .getOrNull()
        } ?: Pair(null, null)
        // Any failure becomes Pair(null, null), so for example a failed virtual request lands in
        // the PhoneNumberUnavailable branch, the same as an empty number.
        val (number, extension) = phoneNumber
        return if (number != null) {
            OpenPhoneDialAction(ad, number, extension)
        } else {
            PhoneNumberUnavailable
        }
    }

    /**
     * Read from the store on each call; it may be null.
     */
    fun getSearchRequest(): SearchRequestModel? {
        return adViewDynamicStore.searchRequest
    }

    /**
     * The checks run in order: login, then the messaging feature, then an existing conversation.
     * Only when all of them pass without a conversation does it fall back to the contact form.
     */
    suspend fun getContactEvent(): Any {
        val ad = ad
        if (!isUserLoggedIn) {
            return OpenLoginForAction(LoginReason.CONTACT_FORM)
        }
        if (!getAppFeatureUseCase.isEnabled(MessagingFeature)) {
            return ContactUnavailable
        }
        val adId = requireNotNull(ad.adId)
        // catch with an empty handler turns a failing lookup into an empty flow, and firstOrNull
        // then gives null. A lookup error therefore leads to the contact form rather than an
        // exception.
        val conversationId = p2pCallUseCase.conversationIdFor(adId)
            .catch { }
            .firstOrNull()
        if (conversationId != null) {
            return OpenConversationAction(ad, conversationId)
        }
        val referrerInfo = getReferrerInfo()
        val searchRequestModel = getSearchRequest()
        // Reads the current selection without waiting. Only selected dates pass check-in and
        // check-out to the form; otherwise the dates are null.
        val selectedDates = bookingSelectedDatesUseCase.selectedDates.value as? SelectedBookingDates
        val dates = if (selectedDates != null) {
            Pair(selectedDates.checkIn, selectedDates.checkOut)
        } else {
            null
        }
        return OpenContactFormAction(ad, referrerInfo, searchRequestModel, VerticalContactFormInputs(dates))
    }

    /**
     * Fetches the program state in the view model scope and stores it in pendingUIStateUpdate,
     * which makes the init combine rebuild the bar with it.
     */
    fun refreshAdDetails() {
        viewModelScope.launch {
            pendingUIStateUpdate.value = adViewDynamicStore.fetchRealEstateProgramState()
        }
    }
}
