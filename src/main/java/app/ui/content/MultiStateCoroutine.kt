/*
 * Holds up to five captured values and an integer selector, and when invoked casts those values
 * back to their real types and runs one branch of screen-level work. That work includes filling
 * LiveData or state, collecting event flows, showing snackbars, tracking, payment, report and
 * upload calls, and a seekable animation step. Each secondary constructor decides which slot
 * (subject, key, source, extra, target) gets which argument. invoke's branch for that kind reads
 * the same slots, so a constructor and its branch must change together. The receiver passed to
 * invoke is a CoroutineScope, a FlowCollector or an event value, depending on the kind. Branches
 * that collect flows do not return until collection ends.
 */
package app.ui.content

import adcheck.AdChecker
import adcheckresult.AdCheckResult
import adtracking.AdTrackingHolder
import android.app.Activity
import android.content.res.Resources
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import banner.BannerEvent
import banner.BannerViewModel
import banner.PrimaryClicked
import banner.SecondaryClicked
import banner.ShowBannerMessage
import busprovider.EventBusProvider
import calendarmode.CalendarMode
import candidateprofile.CandidateProfileViewModel
import candidateprofile.CandidateUpdated
import candidateprofile.UploadFailed
import collectors.EventCollector
import common.handleScreenMessage
import common.toCalendarDay
import cookies.CookieViewModel
import cookiestate.CookiesDisabled
import cookiestate.CookiesLoaded
import dashboardevents.ShowSelectionMenu
import adoptions.status.SelectionMode
import datalayer.DatalayerEvent
import dialog.DialogState
import eventbus.EventBus
import eventcollect.ResultCollector
import eventfilter.EventFilter
import eventsource.ScreenMessage
import features.FeatureFlags
import filters.FilterSelection
import formvalues.FormField
import formvalues.FormValues
import forms.FormLoader
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.GeoSource
import fr.ixvator.features.adview.verticals.common.profile.ProfileViewModel
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import app.form2.FormsStructure
import fr.ixvator.repositories.formsstructure.entities.ListFormFeature
import fr.ixvator.repositories.formsstructure.entities.MapFormFeature
import hostevents.HostEventsViewModel
import ibanstate.IbanErrorEvent
import ibanstate.IbanLoading
import app.paymentmethods.state.IbanState
import intents.buildIntent
import java.net.HttpCookie
import java.time.LocalDate
import java.util.Date
import java.util.UUID
import joboffers.JobOffersLoader
import jobsearch.JobSearchQuery
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import launcher.ActivityLauncher
import listing.ListingHeader
import listing.ListingViewModel
import listingstate.ListingState
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import messagekind.MessageConsumed
import messagekind.MessageKind
import outcome.Failure
import app.outcome.Outcome.Success
import payment.PaymentViewModel
import paymentaction.PaymentMethodAction
import paymentmethod.PaymentMethodType
import report.ReportAbuseViewModel
import report.ReportFailed
import report.ReportSent
import reporttracking.ReportFailedAction
import reporttracking.ReportFailedLabel
import reporttracking.ReportSentAction
import reporttracking.ReportSentLabel
import resultkey.ResultKey
import resultscreen.ResultScreen
import savedsearch.SaveSearchParams
import savedsearch.SaveSearchState
import savedsearch.SaveSearchViewModel
import savedsearch.SearchSaved
import savedsearch.ShowSaveError
import screenevents.ScreenEventsViewModel
import screenevents.handleScreenEvent
import settings.SettingsViewModel
import settings.handleSettingsEvent
import snackbar.AppSnackbarState
import snackbar.SnackbarType
import snackbarevents.NoAction
import snackbarevents.OpenAdPage
import snackbarevents.OpenConversation
import snackbarevents.OpenLink
import snackbarevents.ShowNoticeMessage
import snackbarevents.ShowPluralMessage
import snackbarevents.ShowStatusMessage
import snackbarevents.ShowTextMessage
import snackbarevents.SnackbarEvent
import splitpayment.OpenCreditPayment
import splitpayment.OpenSplitPayment
import app.payment.cardform.SplitPaymentViewModel
import tools.awaitAllJobs
import tools.buildAdTrackingParams
import tracking.Tracker
import tracking.TrackingEvent
import csr.tracking.CsrListingType
import csr.tracking.CsrAdType
import transition.AnimationTransition
import transition.FloatVector
import transition.SeekableState
import transition.SeekingAnimation
import upload.UploadSource
import values.ValueStore
import veldenix.VeldeNixButton
import veldenix.VeldeNixPage
import veldenix.VeldeNixSection
import veldenix.VeldeNixViewModel

/**
 * Suspend block shared by several screens: [kind] selects the block that runs,
 * the other properties hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class MultiStateCoroutine private constructor(
    val kind: Int,
    val subject: Any?,
    val key: Any?,
    val source: Any?,
    val extra: Any?,
    val target: Any?,
) {
    /**
     * Kind 7 puts the reason in key, the message in source and the view model in target, matching
     * the reads in branch 7's sendReport call.
     */
    constructor(viewModel: ReportAbuseViewModel, reason: String, message: String) :
        this(7, null, reason, message, null, viewModel)

    /**
     * Kind 22 puts the field key in key and the loader in target, which is where loadFormFeatures
     * reads them back.
     */
    constructor(formLoader: FormLoader, fieldKey: String) :
        this(22, null, fieldKey, null, null, formLoader)

    /**
     * Kind 28 puts the loader in subject, text in key, query in source, count in extra and filters
     * in target; this order differs from the parameter order, and loadJobOffers casts each slot to
     * match it.
     */
    constructor(loader: JobOffersLoader, query: JobSearchQuery, text: String, count: Int?, filters: List<*>) :
        this(28, loader, text, query, count, filters)

    /**
     * Kind 12 puts the view model in key, the files in source, the success callback in extra and
     * the error callback in target; the upload branch reads the view model from key, not target.
     */
    constructor(
        viewModel: CandidateProfileViewModel,
        files: ArrayList<*>,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) : this(12, null, viewModel, files, onSuccess, onError)

    /**
     * Serves any caller-chosen kind whose branch needs only a view model, which is stored in
     * target.
     */
    constructor(viewModel: ViewModel, kind: Int) :
        this(kind, null, null, null, null, viewModel)

    /**
     * Caller-chosen kind with the view model in subject, the message in key, first and second in
     * source and extra, and the snackbar state in target; branch 9 reads its two callbacks from
     * source and extra and the snackbar from target.
     */
    constructor(
        viewModel: ViewModel,
        first: Any?,
        second: Any?,
        snackbarState: AppSnackbarState,
        message: String,
        kind: Int,
    ) : this(kind, viewModel, message, first, second, snackbarState)

    /**
     * Kind 25 puts the order id in key, the view model in source, the price in extra and the
     * deduction in target, as submitPaymentForm expects.
     */
    constructor(viewModel: PaymentViewModel, orderId: String, price: Price, deduction: EWalletDeduction?) :
        this(25, null, orderId, viewModel, price, deduction)

    /**
     * Kind 26 puts the screen in subject, the name in key, the continuation in source, the result
     * key in extra and the filter in target.
     */
    constructor(
        screen: ResultScreen,
        continuation: CancellableContinuation<*>,
        resultKey: ResultKey,
        name: String,
        filter: EventFilter,
    ) : this(26, screen, name, continuation, resultKey, filter)

    /**
     * Kind 4 puts the holder in key, the IBAN in source, the view model in extra and the state
     * from before the save in target; branch 4 restores that state on failure.
     */
    constructor(viewModel: IxbeVelViewModel, holder: String, iban: String, previousState: IbanState) :
        this(4, null, holder, iban, viewModel, previousState)

    /**
     * Kind 0 puts the profile id in extra and the view model in target.
     */
    constructor(viewModel: ProfileViewModel, profileId: String) :
        this(0, null, null, null, profileId, viewModel)

    /**
     * Kind 8 puts the message in key, the primary callback in source, the secondary callback in
     * extra and the snackbar state in target; branch 9 builds one of these for each banner event.
     */
    constructor(onPrimary: () -> Unit, onSecondary: () -> Unit, snackbarState: AppSnackbarState, message: String) :
        this(8, null, message, onPrimary, onSecondary, snackbarState)

    /**
     * Caller-chosen kind with the message in key, the action label in source and the snackbar
     * state in extra; branches 14 and 19 read this layout, with first in subject and second in
     * target.
     */
    constructor(
        first: Any?,
        snackbarState: AppSnackbarState,
        message: String,
        actionLabel: String,
        second: Any?,
        kind: Int,
    ) : this(kind, first, message, actionLabel, snackbarState, second)

    /**
     * Places its two values in extra and target and leaves subject, key and source null.
     */
    constructor(first: Any?, second: Any?, kind: Int) :
        this(kind, null, null, null, first, second)

    /**
     * Places its three values in source, extra and target, in that order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) :
        this(kind, null, null, first, second, third)

    /**
     * Fills all five slots in declaration order; the branch chosen by kind decides what each slot
     * means.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, first, second, third, fourth, fifth)

    /**
     * Kind 21 puts the value key in source and the store in target.
     */
    constructor(valueKey: String, store: ValueStore) :
        this(21, null, null, valueKey, null, store)

    /**
     * Kind 27 puts the event name in key, the page name in source, the tracker in extra and the
     * datalayer map in target.
     */
    constructor(eventName: String, tracker: Tracker, pageName: String, datalayer: Map<*, *>) :
        this(27, null, eventName, pageName, tracker, datalayer)

    /**
     * Dispatches on kind, and each branch casts its slots to the types its constructor stored, so
     * pairing a kind with another constructor's layout makes a cast fail. Side-effect branches
     * return Unit. Branches 1, 22 and 28 return a computed value: an AdCheckResult, a list of form
     * fields or the search result. The receiver is cast only in the branches that use it.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        when (kind) {
            // Builds one ProfileUiState from the profile id, the category id of the ad in the ad
            // view store (null when that state has no category) and the view model's load flag,
            // then sets it as the LiveData value.
            0 -> {
                val viewModel = target as ProfileViewModel
                val state = viewModel.profileState as MutableLiveData<ProfileUiState>
                val profileId = extra as String
                val categoryId = viewModel.adViewStore.state().category?.id
                val flag = viewModel.loadFlag()
                state.value = ProfileUiState(profileId, categoryId, flag)
                return Unit
            }
            // Checks every ad concurrently as children of the receiver scope; each async call
            // hands the ad and both shared lists to the checker's sort.
            1 -> {
                val scope = receiver as CoroutineScope
                val validAds = ArrayList<Ad>()
                val invalidAds = ArrayList<Ad>()
                val adsToCheck = extra as List<Ad>
                val adChecker = target as AdChecker
                val jobs = adsToCheck.map { ad ->
                    scope.async { adChecker.sort(ad, invalidAds, validAds) }
                }
                // Waits for every check before copying, so both lists are complete; toList makes
                // copies, so the result does not share the mutable lists.
                awaitAllJobs(jobs)
                return AdCheckResult(validAds.toList(), invalidAds.toList())
            }
            // Picks the page name from the ad type and whether the geo source is ADDRESS; any
            // other source, including null, takes the WITHOUT_ADDRESS variant. For example, a LEAD
            // with a null source tracks LEAD_WITHOUT_ADDRESS.
            2 -> {
                val geoSource = target as GeoSource?
                val tracker = (source as AdTrackingHolder).tracker
                val pageName = when (extra as CsrAdType) {
                    CsrAdType.ADVIEW -> (
                        if (geoSource == GeoSource.ADDRESS) CsrListingType.ADVIEW_WITH_ADDRESS
                        else CsrListingType.ADVIEW_WITHOUT_ADDRESS
                        ).pageName()
                    CsrAdType.LEAD -> (
                        if (geoSource == GeoSource.ADDRESS) CsrListingType.LEAD_WITH_ADDRESS
                        else CsrListingType.LEAD_WITHOUT_ADDRESS
                        ).pageName()
                }
                // The visitor id is fetched on every call and sent with an empty parameter map.
                val visitorId = tracker.visitorIdProvider()
                tracker.trackPage(pageName, visitorId, emptyMap())
                return Unit
            }
            // When the cookie feature flag is enabled, this publishes CookiesDisabled and never
            // reads either cookie.
            3 -> {
                val viewModel = target as CookieViewModel
                val cookieState = viewModel.cookieState
                if (FeatureFlags.cookieFlag.isEnabled()) {
                    cookieState.value = CookiesDisabled
                    return Unit
                }
                // Collects at most two cookies, the stored session cookie and the repository's
                // token cookie. For each, only the first parsed cookie is kept, and a null value
                // is skipped, so the list may be empty.
                val headers = emptyMap<String, String>()
                val cookies = buildList<HttpCookie> {
                    val sessionCookie = viewModel.sessionCookie.get() as String?
                    if (sessionCookie != null) {
                        add(HttpCookie.parse(sessionCookie).first())
                    }
                    val tokenCookie = viewModel.tokenCookieRepository.getCookie()
                    if (tokenCookie != null) {
                        add(HttpCookie.parse(tokenCookie).first())
                    }
                }
                // The headers map is always empty in this branch.
                cookieState.value = CookiesLoaded(cookies, headers)
                return Unit
            }
            // Sets IbanLoading before the suspending save so the screen shows loading while
            // saveIban runs; previousState is kept so it can be restored afterwards.
            4 -> {
                val previousState = target as IbanState
                val viewModel = extra as IxbeVelViewModel
                viewModel.ibanState.value = IbanLoading
                val result = viewModel.ibanRepository.saveIban(
                    viewModel.accountId,
                    key as String,
                    source as String,
                    PaymentMethodAction.ADD_IBAN,
                )
                // On success onIbanSaved receives the earlier state. On failure that state is
                // posted back and an IbanErrorEvent is sent, returning the form to how it was
                // before loading.
                when (result) {
                    is Success -> viewModel.onIbanSaved(previousState)
                    is Failure -> {
                        viewModel.ibanState.postValue(previousState)
                        viewModel.events.send(IbanErrorEvent)
                    }
                }
                return Unit
            }
            // Reads the payment args from the saved state handle; requireNotNull throws
            // IllegalArgumentException if they are missing, and UUID.fromString throws if orderId
            // is not a valid UUID.
            5 -> {
                val viewModel = target as SplitPaymentViewModel
                val args = requireNotNull(viewModel.savedStateHandle.get<PaymentArgs>("PAYMENT_ARGS"))
                val orderId = UUID.fromString(args.orderId)
                // Makes two calls in sequence, first the order and then its eligible methods; if
                // either fails, errorEvent fires and no navigation event is set.
                when (val orderResult = viewModel.orderRepository.getSplitOrder(orderId)) {
                    is Success -> {
                        val order = orderResult.value
                        when (val methodsResult = viewModel.paymentMethodRepository.getEligiblePaymentMethods(orderId)) {
                            is Success -> {
                                val methods = methodsResult.value
                                // If any eligible method has type CREDIT, navigation goes straight
                                // to the credit payment with the order; otherwise split payment
                                // opens with the order and the full method list.
                                if (methods.firstOrNull { it.type == PaymentMethodType.CREDIT } != null) {
                                    viewModel.navigationEvent.value = OpenCreditPayment(order)
                                } else {
                                    viewModel.navigationEvent.value =
                                        OpenSplitPayment(SplitPaymentTransactionData(order, methods))
                                }
                            }
                            is Failure -> viewModel.errorEvent.value = Unit
                        }
                    }
                    is Failure -> viewModel.errorEvent.value = Unit
                }
                return Unit
            }
            // Collects the screen's events with collectLatest, so a new event cancels handling of
            // the previous one if it is still suspended; the branch returns only when the flow
            // completes.
            6 -> {
                val screen = subject as ScreenEventsViewModel
                val onNavigate = key as (Any?, Any?) -> Unit
                val onOpen = source as (Any?) -> Unit
                val onNavigateBack = extra as (Any?, Any?) -> Unit
                val onShow = target as (Any?) -> Unit
                screen.events.collectLatest { event ->
                    handleScreenEvent(event, onNavigate, onOpen, onNavigateBack, onShow)
                }
                return Unit
            }
            // Sends the report for the view model's ad id with the reason from key and the message
            // from source.
            7 -> {
                val scope = receiver as CoroutineScope
                val viewModel = target as ReportAbuseViewModel
                val result = viewModel.reportRepository.sendReport(viewModel.adId, key as String, source as String)
                when (result) {
                    is Success -> {
                        // The success event is set even when no ad is loaded; tracking needs the
                        // ad and is skipped when it is null.
                        viewModel.successEvent.value = ReportSent
                        val ad = viewModel.ad
                        if (ad != null) {
                            viewModel.reportTracker.track(ReportSentAction, ReportSentLabel, ad)
                        }
                    }
                    is Failure -> {
                        // On failure, the error event is set first, then two error lines are
                        // logged (a message and the throwable), and tracking is skipped when there
                        // is no ad.
                        val error = result.error
                        viewModel.errorEvent.value = ReportFailed
                        scope.logcat(LogPriority.ERROR) { "Send report abuse v2 error" }
                        scope.logcat(LogPriority.ERROR) { error.asLog() }
                        val ad = viewModel.ad ?: return Unit
                        viewModel.reportTracker.track(ReportFailedAction, ReportFailedLabel, ad)
                    }
                }
                return Unit
            }
            // Handles one banner event passed as receiver: a click runs the matching callback, and
            // ShowBannerMessage shows the captured message rather than anything taken from the
            // event.
            8 -> {
                when (receiver as BannerEvent) {
                    PrimaryClicked -> (source as () -> Unit)()
                    SecondaryClicked -> (extra as () -> Unit)()
                    is ShowBannerMessage -> (target as AppSnackbarState).showSnackbar(key as String)
                }
                return Unit
            }
            // For each banner event, builds a kind-8 instance with the same callbacks, snackbar
            // and message and invokes it with the event; collectLatest cancels a handler that is
            // still suspended when the next event arrives.
            9 -> {
                val viewModel = subject as BannerViewModel
                viewModel.events.collectLatest { event ->
                    MultiStateCoroutine(
                        source as () -> Unit,
                        extra as () -> Unit,
                        target as AppSnackbarState,
                        key as String,
                    )(event)
                }
                return Unit
            }
            // Handles one SnackbarEvent. Message events resolve their string resource and show it
            // with the event's type, and plural messages use a quantity of 1. Link, ad page and
            // conversation events need a captured activity and start an intent.
            10 -> {
                val activity = extra as Activity?
                val resources = source as Resources
                when (val event = subject as SnackbarEvent) {
                    is ShowPluralMessage -> (key as AppSnackbarState).showSnackbar(
                        resources.getQuantityString(event.messageRes, 1),
                        type = event.type,
                    )
                    is ShowTextMessage -> (key as AppSnackbarState).showSnackbar(
                        resources.getString(event.messageRes),
                        type = event.type,
                    )
                    is ShowStatusMessage -> (key as AppSnackbarState).showSnackbar(
                        resources.getString(event.messageRes),
                        type = event.type,
                    )
                    is ShowNoticeMessage -> (key as AppSnackbarState).showSnackbar(
                        resources.getString(event.messageRes),
                        type = event.type,
                    )
                    is OpenLink -> {
                        // requireNotNull throws if no activity was captured, and it smart-casts
                        // activity to non-null for the next line.
                        requireNotNull(activity)
                        activity.startActivity(event.target.buildIntent(event.title, event.url))
                    }
                    is OpenAdPage -> {
                        requireNotNull(activity)
                        activity.startActivity(event.navigator.createIntent(activity.baseContext, event.adId))
                    }
                    is OpenConversation -> {
                        requireNotNull(activity)
                        // The conversation intent receives an empty string as its last argument.
                        activity.startActivity(
                            event.navigator.newIntent(activity.baseContext, event.conversationId, event.adId, ""),
                        )
                    }
                    // NoAction shows nothing, but the callback in target below still runs after
                    // every event, including this one.
                    NoAction -> {}
                }
                (target as () -> Unit)()
                return Unit
            }
            // Builds the listing items from the filter selection on the view model's IO
            // dispatcher, then sets the LiveData with the header back on the caller's context.
            11 -> {
                val viewModel = source as ListingViewModel
                val state = viewModel.listingState as MutableLiveData<ListingState>
                val header = extra as ListingHeader
                val items = (target as FilterSelection).items
                val list = withContext(viewModel.ioDispatcher) { viewModel.buildItems(items) }
                state.value = ListingState(header, list)
                return Unit
            }
            // Uploads the files with UploadSource.Profile and handles the outcome through
            // onSuccess and onFailure.
            12 -> {
                val scope = receiver as CoroutineScope
                val viewModel = key as CandidateProfileViewModel
                val files = source as ArrayList<*>
                val result = viewModel.documentUploader.upload(files, UploadSource.Profile)
                // On success the caller's callback runs first, then a copy of the candidate with
                // the uploaded files as documents and the current time as update date is emitted.
                result.onSuccess {
                    (extra as () -> Unit)()
                    val candidate = viewModel.candidate.copy(documents = files, updateDate = Date())
                    viewModel.candidateEvent.value = CandidateUpdated(candidate)
                }
                // On failure the caller's error callback receives the throwable, the error is
                // logged, and UploadFailed is emitted.
                result.onFailure { error ->
                    (target as (Throwable) -> Unit)(error)
                    scope.logcat(LogPriority.ERROR) { error.asLog() }
                    viewModel.errorEvent.value = UploadFailed
                }
                return Unit
            }
            // Does nothing when params carry no request. Otherwise it copies the name, push and
            // email choices into the request and sets source to 3 before saving; the request
            // object is changed in place.
            13 -> {
                val params = extra as SaveSearchParams
                val request = params.request ?: return Unit
                val viewModel = target as SaveSearchViewModel
                request.savedSearchName = params.savedSearchName
                request.source = 3
                request.pushEnabled = params.pushEnabled
                request.emailEnabled = params.emailEnabled
                val result = viewModel.saveSearchUseCase.save(request)
                // On success the returned id is written back into the request and sent in
                // SearchSaved with the display name; displayName!! throws if that name is null.
                result.onSuccess { id ->
                    request.id = id
                    viewModel.onEvent(SearchSaved(id, params.displayName!!))
                }
                // On failure the same string resource id is both sent in a ShowSaveError event and
                // stored as the UI state's error message.
                result.onFailure {
                    viewModel.onEvent(ShowSaveError(2132084579))
                    viewModel.uiState.update { state -> state.copy(errorMessageRes = 2132084579) }
                }
                return Unit
            }
            // Shows nothing unless the save search state has an error; the error snackbar's action
            // runs the callback in target, and a dismissal does nothing.
            14 -> {
                if (!(subject as SaveSearchState).hasError) {
                    return Unit
                }
                val result = (extra as AppSnackbarState).showSnackbar(
                    key as String,
                    actionLabel = source as String,
                    type = SnackbarType.Error,
                )
                when (result) {
                    SnackbarResult.Dismissed -> {}
                    SnackbarResult.ActionPerformed -> (target as () -> Unit)()
                }
                return Unit
            }
            // Passes a ScreenMessage to handleScreenMessage along with the snackbar, activity,
            // resources and callback captured here.
            15 -> {
                handleScreenMessage(
                    subject as ScreenMessage,
                    key as AppSnackbarState,
                    source as Activity,
                    extra as Resources,
                    target as () -> Unit,
                )
                return Unit
            }
            // Scrolls only when both the start date in subject and the date in key are set, and
            // only if the start date's calendar day appears in days.
            16 -> {
                val days = source as List<*>
                val startDate = subject as LocalDate?
                if (startDate != null && (key as LocalDate?) != null) {
                    // indexOf returns -1 when the converted start date is absent; takeIf turns
                    // that into null, so no scroll happens.
                    val index = days.indexOf(toCalendarDay(startDate)).takeIf { it != -1 }
                    if (index != null) {
                        val mode = extra as CalendarMode
                        // Example: with 30 days and the start on the last one (index 29), DOUBLE
                        // mode scrolls to 28 and any other mode to 29; index 10 scrolls to 10 in
                        // both modes.
                        val listState = target as LazyListState
                        // In double mode the last day is shown together with the one before it.
                        val position = index - (if (mode == CalendarMode.DOUBLE && index == days.lastIndex) 1 else 0)
                        listState.scrollToItem(position)
                    }
                }
                return Unit
            }
            // Collects settings events through a shared-flow view with collectLatest and passes
            // each one to handleSettingsEvent with both callbacks, the launcher and the dialog
            // state; it returns only when collection ends.
            17 -> {
                val viewModel = subject as SettingsViewModel
                val onFirst = key as () -> Unit
                val onSecond = source as () -> Unit
                val launcher = extra as ActivityLauncher
                val dialogState = target as DialogState
                viewModel.events.asSharedFlow().collectLatest { event ->
                    handleSettingsEvent(event, onFirst, onSecond, viewModel, launcher, dialogState)
                }
                return Unit
            }
            // Runs the seekable transition step below, which does not use the receiver.
            18 -> return animateSeekableState()
            // Throws NoWhenBranchMatchedException when no message kind was captured. Otherwise the
            // message is marked consumed before the suspending snackbar call, so it stays marked
            // even if the snackbar is cancelled.
            19 -> {
                if ((subject as MessageKind?) == null) {
                    throw NoWhenBranchMatchedException()
                }
                (target as MutableState<Any>).value = MessageConsumed
                (extra as AppSnackbarState).showSnackbar(key as String, actionLabel = source as String)
                return Unit
            }
            // Tracks a click on the visual search button with fixed event and page names, using
            // the ad's tracking params as completed by the view model.
            20 -> {
                val ad = target as Ad
                val viewModel = extra as VeldeNixViewModel
                val tracker = viewModel.tracker
                val params = buildAdTrackingParams(VeldeNixPage, VeldeNixSection, VeldeNixButton, ad)
                tracker.trackClick(
                    "adview_detail-load_visual_search-button_visual_search",
                    "ad_view::detail",
                    viewModel.completeTrackingParams(params, ad),
                )
                return Unit
            }
            // The receiver must be a FlowCollector, such as the one inside a flow builder; this
            // loads one value from the store and emits it paired with its key.
            21 -> {
                val collector = receiver as FlowCollector<Pair<String, Any?>>
                val valueKey = source as String
                val value = (target as ValueStore).load(valueKey)
                collector.emit(Pair(valueKey, value))
                return Unit
            }
            // The receiver must be a CoroutineScope; both form loads run as children of it.
            22 -> return loadFormFeatures(receiver as CoroutineScope)
            // Collects the host view model's events with an EventCollector built from the captured
            // scope, both callbacks, the sheet state and 4; this runs for as long as the
            // collection does.
            23 -> {
                val viewModel = subject as HostEventsViewModel
                viewModel.events.collect(
                    EventCollector(
                        key as CoroutineScope,
                        source as () -> Unit,
                        extra as () -> Unit,
                        target as SheetState,
                        4,
                    ),
                )
            }
            // Kinds 24 to 28 go to the private helpers below, each of which reads its own slot
            // layout.
            24 -> return collectCalendar()
            25 -> return submitPaymentForm()
            26 -> return collectResultEvents()
            27 -> return sendTrackingEvent()
            28 -> return loadJobOffers()
            else -> {
                // Any kind not matched above sends ShowSelectionMenu with the items in target. It
                // then tracks a multiple selection labelled "menu" with the user's pro activity
                // sector and the view model's tracking category and context.
                val viewModel = extra as BeldeVikAdsViewModel
                viewModel.selectionEvents.send(ShowSelectionMenu(target as ArrayList<*>))
                val tracker = viewModel.tracker
                val mode = SelectionMode.MULTIPLE_SELECTION
                val user = viewModel.userProvider()
                tracker.trackSelection(
                    mode,
                    "menu",
                    user.proActivitySector,
                    viewModel.trackingCategory(),
                    viewModel.trackingContext,
                )
                return Unit
            }
        }
    }

    /**
     * Drives the seekable state toward the target in extra. It restarts from the current state
     * when the target changed, waits one frame if composition still shows another target, and sets
     * up a seeking animation with a carried-over velocity. It then animates to the end and makes
     * the target the new initial state.
     */
    private suspend fun animateSeekableState(): Any? {
        val transition = target as AnimationTransition
        val targetState = extra
        val seekableState = source as SeekableState
        val currentStateHolder = seekableState.currentStateHolder
        val currentState = currentStateHolder.value
        // Only when the requested target differs from the current one: pending animations are
        // cancelled, the fraction and play time are reset to 0, and the current state becomes the
        // initial state before the holder takes the target.
        if (targetState != currentState) {
            seekableState.cancelAnimations()
            seekableState.fraction = 0f
            transition.updateTargetState(targetState)
            transition.setPlayTimeNanos(0L)
            seekableState.setInitialState(currentState)
            currentStateHolder.value = targetState
        }
        // Reads the composed target state while holding the seekable state's mutex.
        val lockedState = seekableState.mutex.withLock { seekableState.composedTargetState }
        // If the composed target differs, this waits one frame before running animations. When no
        // frame time is recorded yet (Long.MIN_VALUE), the wait goes through the frame clock with
        // the first-frame callback; otherwise it uses awaitNextFrame.
        if (targetState != lockedState) {
            if (seekableState.lastFrameTimeNanos == Long.MIN_VALUE) {
                coroutineContext.monotonicFrameClock.withFrameNanos(seekableState.firstFrameCallback)
            } else {
                seekableState.awaitNextFrame()
            }
            seekableState.runAnimations()
        }
        // If the target holder already shows this target after running animations, nothing more is
        // done.
        if (seekableState.targetStateHolder.value == targetState) {
            return Unit
        }
        // Below fraction 1, a seeking animation is set up when none exists or the existing one has
        // a spec; an existing animation with no spec is left as it is.
        if (seekableState.fraction < 1.0f) {
            val existing = seekableState.seekingAnimation
            if (existing == null || existing.spec != null) {
                val spec = existing?.spec
                var velocity = SeekableState.ZeroVelocity
                // Velocity comes from the existing spec at its play time when there is one.
                // Otherwise it comes from an existing animation that has played, as 1 divided by
                // its duration in seconds. Example: 500,000,000 ns is 0.5 s, giving a velocity of
                // 2.0; a zero or negative duration keeps zero velocity.
                if (existing != null && spec != null) {
                    velocity = spec.getVelocityFromNanos(
                        existing.playTimeNanos,
                        existing.value,
                        SeekableState.TargetVector,
                        existing.initialVelocity ?: velocity,
                    ) as FloatVector
                } else if (existing != null && existing.playTimeNanos != 0L) {
                    // A duration of Long.MIN_VALUE is treated as unset, and the state's total
                    // duration is used instead.
                    val durationNanos = existing.durationNanos
                    val seconds =
                        (if (durationNanos == Long.MIN_VALUE) seekableState.totalDurationNanos else durationNanos) / 1E9F
                    if (!(seconds <= 0.0f)) {
                        velocity = FloatVector(1.0f / seconds)
                    }
                }
                // Reuses the existing animation or creates a new one, then restarts it from the
                // current fraction with no spec.
                val animation = existing ?: SeekingAnimation()
                val value = animation.value
                animation.spec = null
                animation.isComplete = false
                animation.startFraction = seekableState.fraction
                value.update(seekableState.fraction, 0)
                val totalDuration = seekableState.totalDurationNanos
                animation.durationNanos = totalDuration
                animation.playTimeNanos = 0L
                animation.initialVelocity = velocity
                // Only the remaining share of the total is animated. Example: a fraction of 0.25
                // with a total of 400,000,000 ns gives 300,000,000 ns.
                animation.animationDurationNanos = ((1.0 - seekableState.fraction) * totalDuration).roundToLong()
                seekableState.seekingAnimation = animation
            }
        }
        // After animating to the end, the target becomes the initial state, the animation is
        // finished, and the fraction returns to 0 for the next seek.
        seekableState.animateToEnd()
        seekableState.setInitialState(targetState)
        seekableState.finishAnimation()
        seekableState.fraction = 0f
        return Unit
    }

    /**
     * Loads the form structure and the values concurrently in the given scope, then returns the
     * fields listed under categoryFields, offer and the given key, in order. getOrThrow rethrows a
     * failed load, and the casts throw if categoryFields or offer is missing or of another type.
     */
    private suspend fun loadFormFeatures(scope: CoroutineScope): Any? {
        val formLoader = target as FormLoader
        val structureDeferred = scope.async { formLoader.loadStructure() }
        val valuesDeferred = scope.async { formLoader.loadValues() }
        val structure = structureDeferred.await().getOrThrow() as FormsStructure
        val values = valuesDeferred.await().getOrThrow() as FormValues
        val categoryFields = structure.features["categoryFields"] as MapFormFeature
        val offer = categoryFields.features["offer"] as MapFormFeature
        // A missing key or a feature that is not a list gives null here, and the method then
        // returns an empty list.
        val field = offer[key as String] as? ListFormFeature
        var result: ArrayList<FormField>? = null
        if (field != null) {
            result = ArrayList()
            for (feature in field.features) {
                // A field feature maps to its value by key. A group feature expands to the values
                // of every list inside the top-level group with the same key. Any other feature
                // type throws IllegalStateException.
                val fields = if (feature.isField) {
                    listOf(values.fieldsByKey.value[feature.key])
                } else {
                    if (!feature.isGroup) {
                        throw IllegalStateException("Invalid feature type")
                    }
                    val group = structure.features[feature.key] as MapFormFeature
                    val groupFields = ArrayList<FormField?>()
                    for (entry in group.features.entries) {
                        val list = entry.value as ListFormFeature
                        groupFields.addAll(list.features.map { values.fieldsByKey.value[it.key] })
                    }
                    groupFields
                }
                // Keys with no stored value yield null and are dropped, so the result can be
                // shorter than the feature list.
                result.addAll(fields.filterNotNull())
            }
        }
        return result ?: emptyList<FormField>()
    }

    /**
     * Collects the view model's events with an EventCollector holding the scope, the mutable
     * state, the snackbar and the message; the Nothing return type means it ends only by an
     * exception, such as cancellation.
     */
    private suspend fun collectCalendar(): Nothing {
        val viewModel = subject as MeldeVikViewModel
        viewModel.events.collect(
            EventCollector(
                source as CoroutineScope,
                extra as MutableState<Any?>,
                target as AppSnackbarState,
                key as String,
            ),
        )
    }

    /**
     * Parses the order id as a UUID (throwing if it is malformed), submits it with the price and
     * the deduction amount (null when no deduction was given), and hands the resulting state to
     * the view model.
     */
    private suspend fun submitPaymentForm(): Any? {
        val viewModel = source as PaymentViewModel
        val paymentSubmitter = viewModel.paymentSubmitter
        val uuid = UUID.fromString(key as String)
        val deduction = target as EWalletDeduction?
        val state = paymentSubmitter.submit(uuid, extra as Price, deduction?.amount)
        viewModel.handlePaymentState(state)
        return Unit
    }

    /**
     * Collects the shared bus's events with a ResultCollector holding the continuation, screen,
     * result key, name, filter and 1; like collectCalendar, it ends only by an exception.
     */
    private suspend fun collectResultEvents(): Nothing {
        val bus = EventBusProvider.bus.value as EventBus
        bus.events.collect(
            ResultCollector(
                source as CancellableContinuation<Any?>,
                subject as ResultScreen,
                extra as ResultKey,
                key as String,
                target as EventFilter,
                1,
            ),
        )
    }

    /**
     * Builds a tracking event from the name and 4, fills its datalayer from the map, and tracks
     * the page. It then sends a separate datalayer event carrying the same name and a copy of
     * those entries.
     */
    private suspend fun sendTrackingEvent(): Any? {
        val pageName = source as String
        val tracker = extra as Tracker
        val event = TrackingEvent(key as String, 4)
        event.datalayer.putAll(target as Map<String, Any?>)
        tracker.trackPage(event, pageName)
        val datalayerEvent = DatalayerEvent(event.name)
        datalayerEvent.datalayer.putAll(event.datalayer)
        tracker.send(datalayerEvent)
        return Unit
    }

    /**
     * Searches through the loader's data source API with the query, text and count; an empty
     * filter list is sent as null.
     */
    private suspend fun loadJobOffers(): Any? {
        val api = (subject as JobOffersLoader).dataSource.api
        val filters = target as List<*>
        return api.search(
            source as JobSearchQuery,
            key as String,
            extra as Int?,
            if (filters.isEmpty()) null else filters,
        )
    }
}
