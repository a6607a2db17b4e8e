package app.layout3

import app.config4.ActionDispatcher
import analytics.AnalyticsTracker
import androidx.datastore.preferences.protobuf.p0_2
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.O_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import conversation.ConversationActions
import conversationlist.ConversationListUseCase
import flowutil.DistinctItemsFlow
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase
import inbox.ConversationFilter
import app.inbox.ConversationListState
import app.inbox.ConversationUiModel
import app.inbox.CustomerTicket
import app.inbox.DeleteImpossibleCustomerTicketOption
import app.inbox.InboxTabState
import app.inbox.InboxType
import app.inbox.OpenConversation
import inbox.TicketStatus
import app.home.InboxRepository
import app.interop.AppFacade
import java.util.concurrent.Callable
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import app.livedata.SingleEventLiveData
import logout.LogoutEventPublisher
import messagingdata.ConversationEventsRepositoryImpl
import messagingdata.ConversationsRepositoryImpl
import messaging.realtime.MessagingRepositoryImpl
import navigation2.NavigatorHolder
import app.network6.ServiceAdapter
import notifications3.AreNotificationsEnabledReference
import app.pipeline.RealEstateDataAdapter
import request.ConversationsRequest
import app.feed.ServiceHolder
import app.coroutines2.ListingTracker
import app.messaging.unread.UnreadMessagesViewModel

@OptIn(FlowPreview::class)
@Suppress("LongParameterList")
internal class InboxViewModel(
    messagingRepository: NavigatorHolder,
    conversationListRepository: ConversationListUseCase,
    inboxRepository: InboxRepository,
    logoutEventPublisher: LogoutEventPublisher,
    savedStateHandle: SavedStateHandle,
    actionDispatcher: ActionDispatcher,
    private val conversationActions: ConversationActions,
    private val serviceHolder: ServiceHolder,
    private val unreadMessagesCounter: UnreadMessagesViewModel,
    private val appFacade: AppFacade,
    private val secondaryServiceHolder: ServiceHolder,
    private val areNotificationsEnabledReference: AreNotificationsEnabledReference,
    private val realEstateDataAdapter: RealEstateDataAdapter,
    private val serviceAdapter: ServiceAdapter,
    private val analyticsTracker: AnalyticsTracker,
    private val messagingListingTracker: ListingTracker,
) : ViewModel(), LayoutDefaults {
    /**
     * Kept in SavedStateHandle, so the opened conversation survives process recreation.
     */
    var openedConversationId: String? by savedStateHandle.property(OPENED_CONVERSATION_ID)
        private set

    /**
     * Also kept in saved state. It defaults to false when nothing has been stored yet.
     */
    private var hasRefreshed: Boolean by savedStateHandle.nonNullableProperty(HAS_REFRESHED_STATE_KEY) { false }

    private var currentContentType: ContentType? by savedStateHandle.property(CONTENT_TYPE)

    private val navigationEvents = O_2<Any>()

    init {
        // Realtime conversation events request a (debounced) reload of the list
        (conversationListRepository.repository as ConversationEventsRepositoryImpl).events
            .conflate()
            .onEach { }
            .filterNotNull()
            .onEach { conversationsPager.send(Unit) }
            .launchIn(viewModelScope)
    }

    private val refreshingState = MutableStateFlow(false)
    internal val refreshing: StateFlow<Boolean> = refreshingState.asStateFlow()

    private val conversationsPager: Channel<Unit>

    private val mutableUiState: MutableStateFlow<ConversationListState>

    val uiState: StateFlow<ConversationListState>

    private val mutableSelectedFilter: MutableStateFlow<ConversationFilter>
    val selectedFilter: StateFlow<ConversationFilter>

    private val mutableSelectedTab: MutableStateFlow<InboxType>

    private val messagingTabState: StateFlow<InboxTabState>

    internal val navigationChannel: SingleEventLiveData<OpenConversation>

    init {
        // onStart calls refresh before the remote conversations are collected. catch ends the flow
        // quietly on error, so a failure never reaches the combine below. Each conversation is
        // added to an insertion-ordered set. shareIn with WhileSubscribed keeps the upstream
        // running only while something collects it.
        val remoteConversations =
            DistinctItemsFlow(
                LinkedHashSet(),
                (actionDispatcher.repository as MessagingRepositoryImpl)
                    .getConversations(ConversationsRequest(null, null, null))
                    .filterNotNull()
                    .map { actionDispatcher.toUiModels(it) }
                    .catch { }
                    .onStart { actionDispatcher.refresh() },
            ) { seen, conversation -> seen.add(conversation) }
                .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

        conversationsPager = Channel()
        // Sends arriving within 500 ms of each other collapse into one. For example, three sends
        // at 0, 100 and 300 ms produce a single emission at 800 ms, and only then is hasRefreshed
        // set.
        conversationsPager.receiveAsFlow()
            .debounce(DEBOUNCE_MILLIS)
            .onEach { hasRefreshed = true }
            .launchIn(viewModelScope)

        // On logout the list is emptied, loading and edit mode are turned off, and hasRefreshed is
        // cleared so the next session starts fresh.
        logoutEventPublisher.logoutEvents
            .onEach {
                mutableUiState.value =
                    ConversationListState(
                        items = persistentListOf(),
                        isLoading = false,
                        requestFailure = null,
                        canLoadMore = false,
                        isInEditMode = false,
                    )
                hasRefreshed = false
            }
            .launchIn(viewModelScope)

        mutableUiState =
            MutableStateFlow(
                ConversationListState(
                    items = persistentListOf(),
                    isLoading = false,
                    requestFailure = null,
                    canLoadMore = false,
                    isInEditMode = false,
                ),
            )
        uiState = mutableUiState.asStateFlow()

        mutableSelectedFilter = MutableStateFlow(ConversationFilter.DEFAULT)
        // onStart pushes the current filter first, so a new collector sees a value immediately.
        selectedFilter = mutableSelectedFilter
            .onStart { emit(mutableSelectedFilter.value) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ConversationFilter.DEFAULT)

        // The count is fetched once each time collection starts. If the fetch fails, it reads as 0
        // rather than failing the tab state.
        val notificationCount =
            flow { emit(inboxRepository.getCount()) }
                .catch { emit(0) }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

        // Every non-null unread count also queues a list reload through the debounced pager.
        val unreadCount =
            unreadMessagesCounter.unreadCounts
                .filterNotNull()
                .onEach { conversationsPager.send(Unit) }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

        mutableSelectedTab = MutableStateFlow(InboxType.MESSAGING)
        // The tab state stays at MESSAGING with zero counts until all three sources have produced
        // a value.
        messagingTabState =
            combine(mutableSelectedTab, notificationCount, unreadCount) { selectedTab, notifications, unread ->
                InboxTabState(selectedTab, notifications, unread)
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                InboxTabState(InboxType.MESSAGING, 0, 0),
            )

        navigationChannel = SingleEventLiveData()

        val localDataSource =
            (messagingRepository.repositoryProvider.get() as ConversationsRepositoryImpl).localDataSource
        val conversationDao = (localDataSource.database as MessagingDatabase).conversationDao()
        // Observes the local conversation tables and re-emits on every change
        val localConversations =
            p0_2.c(
                conversationDao.db,
                true,
                arrayOf(
                    "integration_actions",
                    "integrations",
                    "integration_configurations",
                    "conversation_integrations",
                    "partners",
                    "items",
                    "suggestion_messages",
                    "conversations",
                ),
                Callable { conversationDao.getConversations() },
            )
                .onEach { localDataSource.cache(it) }
                .filterNotNull()
                .debounce(ConversationsRepositoryImpl.CONVERSATIONS_DEBOUNCE)

        // Only the local list is passed on. The remote flow is combined in so that it stays
        // subscribed, which runs its refresh and its collection. Nothing reaches
        // onNewConversationList until both sources have emitted at least once, and a list equal to
        // the previous one is dropped.
        combine(localConversations, remoteConversations) { local, _ -> local }
            .distinctUntilChanged()
            .onEach(::onNewConversationList)
            .launchIn(viewModelScope)
    }

    fun clearSelection() {
        // Every item is deselected, edit mode ends, and any pending failure is cleared.
        mutableUiState.update { currentState ->
            currentState.copy(
                items = mutableUiState.value.items
                    .map { existingItem -> existingItem.copy(isSelected = false) }
                    .toImmutableList(),
                requestFailure = null,
                isInEditMode = false,
            )
        }
    }

    fun setAllItemsSelected(selected: Boolean) {
        // Selecting or deselecting all items clears a pending failure but does not change edit
        // mode.
        mutableUiState.update { currentState ->
            currentState.copy(
                items = currentState.items
                    .map { conversation -> conversation.copy(isSelected = selected) }
                    .toImmutableList(),
                requestFailure = null,
            )
        }
    }

    fun toggleConversationFlag(conversation: ConversationUiModel) {
        mutableUiState.update { currentState ->
            val kind = conversation.kind
            // Open customer tickets cannot be selected
            if (kind is CustomerTicket && kind.status != TicketStatus.CLOSED) {
                // An open customer ticket leaves the items unchanged. It reports
                // DeleteImpossibleCustomerTicketOption and keeps edit mode on.
                currentState.copy(
                    requestFailure = DeleteImpossibleCustomerTicketOption,
                    isInEditMode = true,
                )
            } else {
                // Only the item whose id matches has its selection flipped. Entering a selection
                // also turns edit mode on and clears any earlier failure.
                currentState.copy(
                    items = currentState.items
                        .map { item ->
                            if (item.id == conversation.id) {
                                item.copy(isSelected = !item.isSelected)
                            } else {
                                item
                            }
                        }
                        .toImmutableList(),
                    requestFailure = null,
                    isInEditMode = true,
                )
            }
        }
    }

    fun selectTab(tab: InboxType) {
        mutableSelectedTab.update { tab }
    }

    fun onConversationClick(conversation: ConversationUiModel) {
        openedConversationId = conversation.id

        // Exactly one item, the clicked one, ends up marked opened. All others are reset.
        mutableUiState.update { currentState ->
            currentState.copy(
                items = mutableUiState.value.items
                    .map { item -> item.copy(isOpened = item.id == conversation.id) }
                    .toImmutableList(),
            )
        }

        messagingListingTracker.domainTracker.track(
            "messaging-messaging_listing-conversation_click",
            "messaging",
            ListingTracker.trackingParams("conversation_click"),
        )

        // The conversation is delivered as a one-off event, so it is not replayed to a later
        // observer.
        navigationChannel.l(OpenConversation(conversation))

        val unreadCount = conversation.unreadCount
        // markAsRead is called when the unread count is unknown (null) or nonzero. It is skipped
        // only for a known 0.
        if (unreadCount == null || unreadCount != 0) {
            viewModelScope.launch {
                conversationActions.markAsRead(conversation.id)
            }
        }
    }

    fun onNewMessageClick() {
        // send suspends, so it runs in a coroutine. The request passes through the same 500 ms
        // debounce as the other reload triggers.
        viewModelScope.launch {
            conversationsPager.send(Unit)
        }
    }

    companion object {
        private val DEBOUNCE_MILLIS = 500.milliseconds
        private const val HAS_REFRESHED_STATE_KEY = "saved_state:has_refreshed"
        private const val OPENED_CONVERSATION_ID = "saved_state:opened_conversation_id"
        private const val CONTENT_TYPE = "saved_state:content_type"
    }
}
