/*
 * Turns navigation requests from several sources into one-shot destinations for the screen.
 * Incoming NavigationAction values, login events and shortcut results are mapped onto
 * ResultCallback objects and handed to eventChannel.pending, which the screen observes through
 * events. A few cases instead launch coroutine actions in viewModelScope, such as resolving a
 * saved search by id or opening a search request. The view model registers itself with router,
 * deeplinkNavigationHandler and isolatedDispatcher in init and detaches from all three in
 * onCleared. The last intent received is kept so that login destinations can carry it in their
 * arguments.
 */
package app.navigation6

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.variant.SuspendableAction
import app.ads12.TypedHolder
import app.adview.section.NavigationSource
import app.attachments2.DispatchingLambda
import app.config5.BundleFactory
import app.config5.SuspendCaseLambda
import app.coroutines12.StatefulSuspendTask
import app.flow.collectors.TaskContinuation
import app.home.deeplink.DashboardEvent
import app.home.deeplink.IntValue
import app.home.deeplink.LoginCallerTarget
import app.home.deeplink.MessagingEvent
import app.home.deeplink.OpenExternalLinkTarget
import app.home.deeplink.OpenLinkTarget
import app.home.deeplink.RenveLioEvent
import app.home.deeplink.SavedSearchTarget2
import app.home.deeplink.SearchEvent
import app.home.deeplink.ShowHomeAction
import app.home.deeplink.StringValue
import app.welletra.Logger2
import app.hub.NavigationDispatcher
import app.listing9.ServiceHolder
import app.livedata.SingleEventLiveData
import app.parcel.FenveTraLambda
import app.room.tracker.CoroutineLauncher
import app.savedsearch.coroutines.NoOpSearchAction
import app.savedsearch.coroutines.RetrySearchAction
import app.savedsearch.coroutines.SavedSearchEvent
import app.savedsearch.coroutines.ShowSavedSearchResult
import app.search.actions.DeepLinkHandler
import app.search.actions.NavigationAction
import app.search.filter2.MapAvailabilityChecker
import app.shortcuts.ShortcutTarget
import app.ui.compose.MultiStateCoroutine
import app.ui.compose15.DepositCoroutineSupport
import app.ui.compose15.LoginEvent
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.home.NavigationTargetHandler
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks.BookmarksTarget
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import kotlinx.coroutines.launch
import search.repository.SearchRequestRepositoryImpl

/**
 * Three of the injected collaborators (router, deeplinkNavigationHandler, isolatedDispatcher) are
 * given this instance as a listener for the whole lifetime of the view model.
 * savedSearchRepository is only used by the companion helper to resolve a saved search id.
 */
class BookmarksViewModel(
    private val router               : DeepLinkHandler,
    private val deeplinkNavigationHandler : NavigationTargetHandler,
    private val savedSearchUseCase           : SavedSearchEvent,
    private val searchRequestRepository: SearchRequestRepositoryImpl,
    private val isolatedDispatcher              : TypedHolder,
    private val mapChecker                    : MapAvailabilityChecker,
    private val savedSearchRepository                  : NavigationDispatcher,
    private val searchNavigationDispatcher: TypedHolder,
    private val navigateToListingUseCase    : ServiceHolder,
    private val getUser         : GetUserUseCase
) : ViewModel() {

    /**
     * The single channel every destination in this class goes through; the public events property
     * below is the same object, so observers and senders share one stream.
     */
    private val eventChannel = SingleEventLiveData<ResultCallback>()
    val events: SingleEventLiveData<ResultCallback> = eventChannel

    /**
     * Last intent passed to onIntentReceived, or null before the first one; buildLoginArgs copies
     * it into every login destination built afterwards.
     */
    private var pendingIntent: Intent? = null

    /**
     * Registration order does not matter, but each assignment must be undone in onCleared,
     * otherwise these collaborators keep referencing a cleared view model.
     */
    init {
        router.navigationListener = this
        deeplinkNavigationHandler.events = this
        isolatedDispatcher.value = this
    }

    /**
     * Entry point for opening a saved search's listing, also reached from onLoginEvent and from
     * resolveSavedSearchTarget, so all three share the null-request guard below.
     */
    fun showListingIntoBookmarks(savedSearch: SavedSearch) {
        val request = savedSearch.searchRequestModel
        if (request == null) {
            // The missing request is only logged as a constructed exception, not thrown; the call
            // returns and no destination or coroutine is started.
            Logger2.instance().log(NullPointerException("SearchRequestModel is null in handleShowListingIntoBookmarks"))
            return
        }
        // Runs in viewModelScope, so the open action stops if the view model is cleared before it
        // finishes.
        CoroutineLauncher.launch(viewModelScope, SavedSearchOpenAction(request, this, savedSearch, null))
    }

    /**
     * The caller passes two intents: both get this class's class loader so parcelable extras can
     * be read, but only intent is stored and handed to the coroutine.
     */
    fun onIntentReceived(intent: Intent, extras: Intent) {
        intent.setExtrasClassLoader(BookmarksViewModel::class.java.classLoader)
        extras.setExtrasClassLoader(BookmarksViewModel::class.java.classLoader)
        // Stored before the launch so that any login arguments built while this intent is handled
        // already contain it.
        pendingIntent = intent
        viewModelScope.launch(block = TaskContinuation(this, intent, null, 24))
    }

    /**
     * Dispatches one navigation action. Most branches map directly to a destination on
     * eventChannel, with several actions sharing one (ShowAdRegionA and ShowAdRegionB both give
     * AdRegionContinuation). Saved searches with an id, search alerts, search requests,
     * ShowDefaultA/B, ShowDaltaVel, ShowCallCenterWellaDorPro and ShowTorteNia launch coroutines
     * instead. One branch can return without sending anything.
     */
    fun onEvent(event: NavigationAction) {
        when (event) {
            is app.search.actions.ShowMap -> eventChannel.pending(ItemCoordinates)
            is app.search.actions.ShowBookmarks -> {
                // RenveLio and SavedMivaVanAds targets are forwarded unchanged. A SavedSearches
                // target without an id opens the saved-searches list. With an id, the search must
                // first be loaded asynchronously before anything is shown.
                when (val target = event.target) {
                    is BookmarksTarget.RenveLio, is BookmarksTarget.SavedMivaVanAds ->
                        eventChannel.pending(BookmarksDestination(target))
                    is BookmarksTarget.SavedSearches -> {
                        val searchId = target.searchId
                        if (searchId == null) {
                            eventChannel.pending(BookmarksDestination(BookmarksTarget.SavedSearches(null)))
                        } else {
                            // Resolution is a suspend call, so it runs in viewModelScope and is
                            // dropped if the view model is cleared first.
                            viewModelScope.launch {
                                resolveSavedSearchTarget(this@BookmarksViewModel, searchId)
                            }
                        }
                    }
                }
            }
            is app.search.actions.ShowCrashReport -> eventChannel.pending(CrashReporter)
            is app.search.actions.ShowDeliveryAddress -> eventChannel.pending(DeliveryAddressSerializer)
            is app.search.actions.ShowLabelInformation -> eventChannel.pending(LabelInformationSerializer)
            is app.search.actions.ShowAdRegionA -> eventChannel.pending(AdRegionContinuation)
            is app.search.actions.ShowAdRegionB -> eventChannel.pending(AdRegionContinuation)
            is app.search.actions.ShowHttpResponse -> eventChannel.pending(HttpResponse)
            is app.search.actions.ShowZalvaVikEdition -> eventChannel.pending(ShowZalvaVikPictureEdition(event.editPicture))
            is app.search.actions.ShowAnalyticsParam -> eventChannel.pending(AnalyticsParam)
            is app.search.actions.ShowMeltaRexEdition -> eventChannel.pending(ShowMeltaRexEdition(event.iduSection))
            is app.search.actions.ShowDeposit -> eventChannel.pending(DepositNavigationRepository)
            is app.search.actions.ShowCollection -> eventChannel.pending(CollectionWrapper)
            is app.search.actions.ShowConversationSource -> eventChannel.pending(ConversationSource)
            is app.search.actions.ShowIntegerAction -> eventChannel.pending(ShowIndexed(event.count))
            is app.search.actions.ShowLogin -> eventChannel.pending(ShowLogin(buildLoginArgs(event.loginCaller)))
            is app.search.actions.ShowDeferredLink -> eventChannel.pending(DeepLinkDestination2(event.link))
            is app.search.actions.ShowWebViewLink -> eventChannel.pending(UrlDestination(event.link))
            is app.search.actions.ShowInAppLink -> eventChannel.pending(ShowWebLink(event.link))
            is app.search.actions.ShowTextAction -> eventChannel.pending(ListDestination(event.text))
            is app.search.actions.ShowListDetails -> eventChannel.pending(ShowList2(event.listId))
            is app.search.actions.ShowDraft -> eventChannel.pending(ShowDraft(event.draftId))
            is app.search.actions.ShowSearchAlert -> {
                val request = event.searchRequest
                val saveAlert = event.saveAlert
                // The request and the saveAlert flag are captured in a lambda object, which
                // ResumableLambda receives together with the same request.
                val alertAction = FenveTraLambda(this, request, saveAlert)
                CoroutineLauncher.launch(viewModelScope, ResumableLambda(this, request, alertAction, null, 0))
            }
            is app.search.actions.ShowTwoTextsAction ->
                eventChannel.pending(ShowDiscoveryListing(event.first, event.second))
            is app.search.actions.ShowZensaTix -> eventChannel.pending(
                ZensaTixDestination(event.listId, event.adTitle,
                    event.categoryId, event.urlImage, event.tagInfo)
            )
            is app.search.actions.ShowEntity -> eventChannel.pending(ItemDestination(event.id))
            is app.search.actions.ShowAdAOptions -> eventChannel.pending(AdOptionsDestination(event.optionsArgs))
            is app.search.actions.ShowUserProfile -> eventChannel.pending(ShowUserProfile(event.userId))
            is app.search.actions.ShowTransaction -> eventChannel.pending(ShowTransaction(event.transactionId))
            is app.search.actions.ShowItem ->
                eventChannel.pending(ShowItem(event.itemType, event.itemId))
            is app.search.actions.ShowSearchRequest -> {
                val request = event.searchRequest
                // If map search is not allowed for this request, the action is dropped silently:
                // no destination, no log and no coroutine.
                if (!mapChecker.isMapSearchAllowed(request, true)) return
                val aAction = DispatchingLambda(19, this, request)
                CoroutineLauncher.launch(viewModelScope, ResumableLambda(this, request, aAction, null, 0))
            }
            is app.search.actions.ShowExternalLink -> eventChannel.pending(ShowLink(event.link, true))
            is app.search.actions.ShowAgreement ->
                eventChannel.pending(ShowAgreement(event.agreementId, event.from))
            is app.search.actions.ShowListFrom -> eventChannel.pending(ShowList(event.listId, event.from))
            is app.search.actions.ShowObsaDex -> eventChannel.pending(ObsaDexViewModel)
            is app.search.actions.ShowNothing -> eventChannel.pending(ShowNothing)
            is app.search.actions.ShowRefresh -> eventChannel.pending(RefreshAction)
            is app.search.actions.ShowRecipientList -> eventChannel.pending(ShowRecipientList(
                event.userId, event.listId, event.recipientConversationId))
            is app.search.actions.ShowAccountEntry -> eventChannel.pending(ShowUserProfile2(
                event.timestamp, event.userId, event.entryPoint))
            is app.search.actions.ShowArrayTimeline -> eventChannel.pending(ArrayTimeline)
            is app.search.actions.ShowDefaultA, is app.search.actions.ShowDefaultB ->
                CoroutineLauncher.launch(viewModelScope, SuspendCaseLambda(20, null, this))
            is app.search.actions.ShowGardaLio ->
                eventChannel.pending(ShowGardaLio(event.listId))
            is app.search.actions.ShowLandingPage -> eventChannel.pending(ShowLandingPage(event.url))
            is app.search.actions.ShowDaltaVel ->
                CoroutineLauncher.launch(viewModelScope, StatefulSuspendTask(this, event, null, 29))
            is app.search.actions.ShowCallCenterWellaDorPro ->
                CoroutineLauncher.launch(viewModelScope, MultiStateCoroutine(this, event, null))
            is app.search.actions.ShowLeadForm -> eventChannel.pending(LeadFormViewModel)
            is app.search.actions.ShowTransactionDetails ->
                eventChannel.pending(TransactionDetailsDestination(event.transactionId))
            is app.search.actions.ShowLanmeTraForm ->
                eventChannel.pending(ShowLanmeTraForm(event.purchaseId))
            is app.search.actions.ShowLanmeTraFormOld ->
                eventChannel.pending(ShowLanmeTraFormOld(event.adId, event.purchaseId))
            is app.search.actions.ShowP2PAdPurchaseForm ->
                eventChannel.pending(ShowP2PAdPurchaseForm(event.adId))
            is app.search.actions.ShowObvoMexPurchaseForm ->
                eventChannel.pending(ShowObvoMexPurchaseForm(event.bundleId))
            is app.search.actions.ShowObvoMexSeller ->
                eventChannel.pending(ShowObvoMexSeller(event.sellerId))
            is app.search.actions.ShowObvoMexAd ->
                eventChannel.pending(ShowObvoMexAd(event.adId, event.sellerId))
            is app.search.actions.ShowBdcSellerDiscounts -> eventChannel.pending(PickupAddressSerializer)
            is app.search.actions.ShowPlaceholder -> eventChannel.pending(ShowPlaceholder)
            is app.search.actions.ShowTorteNia -> {
                val onlineStoreId = event.onlineStoreId
                CoroutineLauncher.launch(viewModelScope, SuspendableAction(this, onlineStoreId, null, 20))
            }
            is app.search.actions.ShowDac7Link -> eventChannel.pending(Dac7DeepLink)
            is app.search.actions.ShowStepValue -> eventChannel.pending(StepValueCompanion(event.value))
            is app.search.actions.ShowBadge -> eventChannel.pending(Badge)
            is app.search.actions.ShowConversation -> eventChannel.pending(ConversationDestination(event.conversationId))
            is app.search.actions.ShowRetry -> eventChannel.pending(RetryHandler)
            is app.search.actions.ShowMessageCache -> eventChannel.pending(MessageCache)
        }
    }

    /**
     * Maps login-flow events to destinations. SavedSearchTarget2 goes through
     * showListingIntoBookmarks, so a saved search without a request is logged and ignored.
     * LoginCallerTarget builds login arguments the same way as the ShowLogin action.
     */
    fun onLoginEvent(loginEvent: LoginEvent) {
        when (loginEvent) {
            is DashboardEvent -> eventChannel.pending(AdRegionContinuation)
            is ShowHomeAction -> eventChannel.pending(ItemCoordinates)
            is RenveLioEvent -> eventChannel.pending(BookmarksDestination(BookmarksTarget.RenveLio))
            is SavedSearchTarget2 -> showListingIntoBookmarks(loginEvent.savedSearch)
            is LoginCallerTarget -> eventChannel.pending(ShowLogin(buildLoginArgs(loginEvent.loginCaller)))
            is MessagingEvent -> eventChannel.pending(LabelInformationSerializer)
            is OpenLinkTarget -> eventChannel.pending(DeepLinkDestination2(loginEvent.link))
            is OpenExternalLinkTarget -> eventChannel.pending(UrlDestination(loginEvent.link))
            is StringValue -> eventChannel.pending(ListDestination(loginEvent.value))
            is IntValue -> eventChannel.pending(ShowIndexed(loginEvent.count))
            is SearchEvent -> eventChannel.pending(SizeTransform)
        }
    }

    /**
     * Compares the result with == against four ShortcutTarget constants, in order; any other value
     * throws NoWhenBranchMatchedException, so callers must only pass one of these four.
     */
    fun onAuthResult(result: DepositCoroutineSupport) {
        when {
            result == ShortcutTarget.DEPOSIT -> eventChannel.pending(ItemCoordinates)
            result == ShortcutTarget.DASHBOARD -> eventChannel.pending(DeliveryAddressSerializer)
            result == ShortcutTarget.MESSAGING -> eventChannel.pending(LabelInformationSerializer)
            result == ShortcutTarget.SEARCH -> eventChannel.pending(AdRegionContinuation)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Mirrors init: clears all three listener references and cancels the router's
     * profileCreationJob when one is set, so no work keeps running for this screen.
     */
    override fun onCleared() {
        super.onCleared()
        router.navigationListener = null
        router.profileCreationJob?.cancel(null)
        deeplinkNavigationHandler.events = null
        isolatedDispatcher.value = null
    }

    /**
     * Packs the given source and the current pendingIntent (stored under the key "INTENT") into
     * login arguments. When no intent has been received yet, the bundle holds null under that key.
     * Used by ShowLogin actions, LoginCallerTarget events and the NoOpSearchAction fallback.
     */
    private fun buildLoginArgs(source: NavigationSource): LoginArgsHolder =
        LoginArgsHolder(source, BundleFactory.bundleOf(Pair("INTENT", pendingIntent)))

    /**
     * Holds the saved-search resolver. It takes the view model as a parameter, and because it is
     * declared inside the class it can reach the private eventChannel, savedSearchRepository and
     * buildLoginArgs.
     */
    companion object {
        // Loads the saved search and opens its listing, falls back to the saved searches list, or asks for login.
        private suspend fun resolveSavedSearchTarget(
            viewModel: BookmarksViewModel,
            searchId: String
        ) {
            // A found search re-enters showListingIntoBookmarks and its null-request check. The
            // retry case falls back to the list with no id. The no-op case builds login arguments
            // with NAVIGATION_TARGET as the source.
            when (val action = viewModel.savedSearchRepository.resolveSavedSearch(searchId)) {
                is ShowSavedSearchResult ->
                    viewModel.showListingIntoBookmarks(action.savedSearch)
                is RetrySearchAction ->
                    viewModel.eventChannel.pending(
                        BookmarksDestination(BookmarksTarget.SavedSearches(null))
                    )
                is NoOpSearchAction ->
                    viewModel.eventChannel.pending(
                        ShowLogin(viewModel.buildLoginArgs(NavigationSource.NAVIGATION_TARGET))
                    )
            }
        }
    }
}
