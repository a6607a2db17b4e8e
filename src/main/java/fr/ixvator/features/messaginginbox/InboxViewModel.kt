/*
 * Runs the messaging inbox screen. It collects conversation load results from a use case and turns
 * them into an inbox-level state and a conversation list state, both exposed as StateFlows.
 * One-shot navigation and dialog events go through a SingleLiveEvent. The opened conversation, the
 * pane layout and whether a result has been handled are kept in SavedStateHandle, so they survive
 * process recreation; a logout clears the refreshed flag so the next refreshIfNeeded reloads. User
 * actions (selection, deletion, paging, opening, notification opt-in) update the list state or
 * call use cases in viewModelScope.
 */
package fr.ixvator.features.messaginginbox

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.solbenia.HandleNotificationPermissionUseCase
import com.fenlelia.domains.solbenia.IncrementOptinCappingUseCase
import com.fenlelia.domains.solbenia.IsCappingReachedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleEvent
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.solbenia.AreNotificationsEnabledUseCase
import fr.ixvator.domains.messaging.deleteconversations.DeleteConversationsUseCase
import fr.ixvator.domains.messaging.deleteconversations.ItemId
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationsError
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationsSuccess
import fr.ixvator.domains.messaging.loadconversations.LoadConversationsUseCase
import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsResult
import fr.ixvator.domains.messaging.models.MessagingError
import fr.ixvator.domains.messaging.notifications.RegisterToMessagingNotificationsUseCase
import fr.ixvator.domains.messaging.updateconversations.UpdateConversationsUseCase
import fr.ixvator.features.messaginginbox.models.ConversationListState
import fr.ixvator.features.messaginginbox.models.ConversationUiModel
import fr.ixvator.features.messaginginbox.models.InboxEvent
import fr.ixvator.features.messaginginbox.models.InboxRequestFailure
import fr.ixvator.features.messaginginbox.models.InboxState
import fr.ixvator.features.messaginginbox.models.toConversationId
import fr.ixvator.features.messaginginbox.models.toConversationUiModel
import fr.ixvator.features.messaginginbox.models.toInboxRequestFailure
import fr.ixvator.libraries.flowextensions.onFirst
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher
import fr.ixvator.libraries.messaging.DateFormatter
import fr.ixvator.features.messagingconversation.models.ConversationId
import fr.ixvator.libraries.messagingcore.Notification
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tracking.contact.MessagingListingTracker
import fr.ixvator.logger.logger
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Constructed by Hilt; collection of the conversation and logout flows starts in init, so results
 * can arrive before any screen observes the state.
 */
@HiltViewModel
public class InboxViewModel @Inject public constructor(
    private val savedStateHandle: SavedStateHandle,
    private val loadConversationsUseCase: LoadConversationsUseCase,
    private val deleteConversations: DeleteConversationsUseCase,
    private val updateConversations: UpdateConversationsUseCase,
    private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    private val isCappingReachedUseCase: IsCappingReachedUseCase,
    private val incrementOptinCappingUseCase: IncrementOptinCappingUseCase,
    private val handleNotificationPermissionUseCase: HandleNotificationPermissionUseCase,
    private val logoutEventPublisher: LogoutEventPublisher,
    private val messagingListingTracker: MessagingListingTracker,
    private val dateFormatter: DateFormatter,
    registerToMessagingNotificationsUseCase: RegisterToMessagingNotificationsUseCase
) : ViewModel() {

    /**
     * Set to true once the first conversations load has been tracked, reset by [performanceTraced].
     */
    private var _shouldTracePerformance = MutableStateFlow(false)
    public val shouldTracePerformance: StateFlow<Boolean> = _shouldTracePerformance.asStateFlow()

    /**
     * Every change goes through update, which retries its lambda on concurrent writes, so each
     * transform should depend only on the state it is given.
     */
    private var _conversationListState = MutableStateFlow(ConversationListState())
    public val conversationListState: StateFlow<ConversationListState> =
        _conversationListState.asStateFlow()

    /**
     * Starts at Loading and moves to Conversations, MessagingNotActivated or UserIsNotEligible
     * only inside handleResult.
     */
    private val _inboxState = MutableStateFlow<InboxState>(InboxState.Loading)
    public val inboxState: StateFlow<InboxState> = _inboxState.asStateFlow()

    /**
     * viewModelScope runs on the main dispatcher, so setting value from launched coroutines below
     * stays on the main thread as LiveData requires.
     */
    private val _inboxEvent = SingleLiveEvent<InboxEvent>()
    public val inboxEvent: LiveData<InboxEvent> get() = _inboxEvent

    /**
     * Emits each received notification, wrapped in a [SingleEvent].
     */
    public val notificationReceivedEvent: LiveData<SingleEvent<Notification>> =
        registerToMessagingNotificationsUseCase()
            .conflate()
            .onEach {
                // Waits between consecutive notifications
                delay(intervalBetweenNotificationRefreshes)
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = null,
            )
            .filterNotNull()
            .asLiveData(viewModelScope.coroutineContext)
            .map {
                // conflate plus the per-item delay means a burst of notifications within 500 ms
                // yields only the newest one. stateIn keeps the upstream registered for 5 s after
                // the last observer leaves, and its null initial value is dropped by
                // filterNotNull.
                SingleEvent(it)
            }

    /**
     * Null when no conversation is open; cleared when a load no longer contains it.
     */
    private var openedConversationId: ConversationUiModel.ConversationId?
        get() = savedStateHandle.get<ConversationUiModel.ConversationId>(SAVED_STATE_OPENED_CONVERSATION_ID)
        set(value) = savedStateHandle.set(SAVED_STATE_OPENED_CONVERSATION_ID, value)

    /**
     * Null until setContentType is called; only TWO_PANE changes behaviour, by auto-opening the
     * first conversation.
     */
    private var currentContentType: ContentType?
        get() = savedStateHandle.get<ContentType>(SAVED_STATE_CONTENT_TYPE)
        set(value) = savedStateHandle.set(SAVED_STATE_CONTENT_TYPE, value)

    /**
     * Absent keys read as false; set true by every handled conversation result and false on
     * logout.
     */
    private var hasRefreshed: Boolean
        get() = savedStateHandle[SAVED_STATE_HAS_REFRESHED] ?: false
        set(value) { savedStateHandle[SAVED_STATE_HAS_REFRESHED] = value }

    /**
     * refresh and loadMoreConversations return nothing used here, so the list only changes through
     * emissions of this flow.
     */
    init {
        // trackLoading is attached through onFirst, while handleResult runs for every emission.
        loadConversationsUseCase()
            .onFirst { trackLoading(it) }
            .onEach { handleResult(it) }
            .launchIn(viewModelScope)

        // Resetting the flag makes the next refreshIfNeeded call reload for the newly logged-in
        // user.
        logoutEventPublisher.logoutEvent
            .onEach { hasRefreshed = false }
            .launchIn(viewModelScope)
    }

    /**
     * Updates the inbox state from a conversations load result.
     */
    private fun handleResult(conversationResult: LoadConversationsResult) {
        // Error checks come first, so a not-activated or not-eligible error wins even if
        // conversations are present. Any other error falls through and becomes a list failure.
        val isMessagingNotActivatedError = conversationResult.error is MessagingError.MessagingNotActivatedError
        when {
            isMessagingNotActivatedError -> {
                messagingListingTracker.trackProMessagingActivationDisplay()
                _inboxState.value = InboxState.MessagingNotActivated
            }
            conversationResult.error is MessagingError.UserNotEligible -> {
                _inboxState.value = InboxState.UserIsNotEligible
            }
            else -> {
                // Once Conversations is shown, it stays shown during later loads. Otherwise
                // conversations are shown when loading has finished or items exist. Example: the
                // first emission (loading, empty) keeps Loading; a later one (not loading, empty)
                // shows an empty Conversations list.
                if (_inboxState.value == InboxState.Conversations || !conversationResult.isLoading || conversationResult.conversations.isNotEmpty()) {
                    handleConversationResult(conversationResult)
                } else {
                    _inboxState.value = InboxState.Loading
                }
            }
        }
    }

    /**
     * The steps that set openedConversationId run before the list is rebuilt, so the selected
     * flags computed below reflect the updated id.
     */
    private fun handleConversationResult(conversationResult: LoadConversationsResult) {
        _inboxState.value = InboxState.Conversations

        when {
            // all on an empty list is true, so an empty result also closes the opened
            // conversation.
            openedConversationId != null -> {
                val hasToCloseConversation = conversationResult.conversations.all { conversation -> conversation.id != openedConversationId?.toConversationId() }
                if (hasToCloseConversation) {
                    _inboxEvent.value = InboxEvent.OnOpenConversationDeleted
                    openedConversationId = null
                }
            }
            // Reached only when nothing is open; auto-opens the first conversation only if its UI
            // mapping is non-null.
            currentContentType == ContentType.TWO_PANE -> {
                conversationResult.conversations.firstOrNull()?.let {
                    it.toConversationUiModel(dateFormatter, true)?.let { openConversation ->
                        openedConversationId = openConversation.id
                        _inboxEvent.value = InboxEvent.OpenConversation(openConversation)
                    }
                }
            }
        }
        // Set even when the result is still loading, so refreshIfNeeded will not reload
        // afterwards.
        hasRefreshed = true
        _conversationListState.update { state ->
            try {
                state.copy(
                    items = conversationResult.conversations.map {
                        it.toConversationUiModel(
                            dateFormatter = dateFormatter,
                            selected = it.id.toConversationId() == openedConversationId,
                        )
                    }.toImmutableList(),
                    loading = conversationResult.isLoading,
                    failure = conversationResult.error?.toInboxRequestFailure(),
                    canLoadMore = conversationResult.canLoadMore,
                )
            } catch (illegalArgumentException: IllegalArgumentException) {
                logger.r(illegalArgumentException)
                state.copy(
                    loading = false,
                    failure = InboxRequestFailure.Default,
                )
            }
        }
    }

    /**
     * Used to notify the system to recheck if we need to show the notifications optin
     */
    public fun checkNotificationsOptIn() {
        // Returns early when notifications are already enabled, so the capping counter is left
        // unchanged.
        viewModelScope.launch {
            if (areNotificationsEnabledUseCase()) {
                return@launch
            }
            // The opt-in is shown only when this check returns true; the counter below is
            // incremented whether or not it was shown.
            if (isCappingReachedUseCase()) {
                val isFirstTime = handleNotificationPermissionUseCase.shouldRequestNotificationsPermissionForFirstTime()
                _inboxEvent.value = InboxEvent.ShowSolbeNia(isFirstTime)
            }
            incrementOptinCappingUseCase()
        }
    }

    public fun onNotificationPermissionDeniedOnce() {
        viewModelScope.launch {
            handleNotificationPermissionUseCase.setNotificationPermissionDeniedOnce()
        }
    }

    /**
     * Reloads only if no conversation result has been handled since creation or the last logout.
     */
    public fun refreshIfNeeded() {
        if (!hasRefreshed) {
            refresh()
        }
    }

    /**
     * Edit mode is left immediately, before the reload result arrives.
     */
    public fun refresh() {
        _conversationListState.update { it.copy(isInEditMode = false) }
        viewModelScope.launch {
            loadConversationsUseCase.refresh()
        }
    }

    public fun onNewAdClick() {
        messagingListingTracker.trackNewAdDepositClick()
        _inboxEvent.value = InboxEvent.NewAd
    }

    /**
     * Only stored; it takes effect on the next handled load result.
     */
    public fun setContentType(contentType: ContentType) {
        currentContentType = contentType
    }

    /**
     * Uses the id of the last listed conversation as the paging cursor, which requires at least
     * one item in the list.
     */
    public fun loadMore() {
        viewModelScope.launch {
            val conversationId = _conversationListState.value.items.last().id.toConversationId()
            loadConversationsUseCase.loadMoreConversations(conversationId)
        }
    }

    /**
     * Entering edit mode is the same as toggling the first conversation.
     */
    public fun startEdit(conversation: ConversationUiModel) {
        onSelectToggle(conversation)
    }

    /**
     * Open customer tickets and ads with ongoing integrations cannot be selected. Edit mode is
     * still entered with a failure set, and the ticket check runs first. Otherwise only the item
     * with the matching id flips isSelected and any failure is cleared.
     */
    private fun onSelectToggle(conversation: ConversationUiModel) {
        _conversationListState.update { state ->
            when {
                conversation.item is ConversationUiModel.Item.CustomerTicket && conversation.item.status != ConversationUiModel.Item.CustomerTicket.Status.CLOSED -> {
                    state.copy(
                        failure = InboxRequestFailure.DeleteImpossibleCustomerTicket,
                        isInEditMode = true,
                    )
                }
                conversation.item is ConversationUiModel.Item.Ad && conversation.hasOngoingIntegrations -> {
                    state.copy(
                        failure = InboxRequestFailure.DeleteImpossibleOngoingIntegrations,
                        isInEditMode = true,
                    )
                }
                else -> {
                    state.copy(
                        items = state.items.map {
                            if (it.id == conversation.id) {
                                it.copy(
                                    isSelected = !it.isSelected,
                                )
                            } else {
                                it
                            }
                        }.toImmutableList(),
                        failure = null,
                        isInEditMode = true,
                    )
                }
            }
        }
    }

    /**
     * Items with ongoing integrations are always set unselected, whatever isChecked is; edit mode
     * is left unchanged.
     */
    public fun onSelectAllToggle(isChecked: Boolean) {
        _conversationListState.update { state ->
            state.copy(
                items = state.items.map {
                    it.copy(
                        isSelected = if (it.hasOngoingIntegrations) {
                            false
                        } else {
                            isChecked
                        },
                    )
                }.toImmutableList(),
                failure = null,
            )
        }
    }

    /**
     * In edit mode a click only toggles selection. Otherwise it records the opened id, marks only
     * that item as opened, tracks the click, emits the open event and marks the conversation read.
     */
    public fun onConversationClick(conversation: ConversationUiModel) {
        if (conversationListState.value.isInEditMode) {
            onSelectToggle(conversation)
        } else {
            openedConversationId = conversation.id
            _conversationListState.update { state ->
                state.copy(
                    items = state.items.map {
                        it.copy(
                            isOpened = it.id == conversation.id,
                        )
                    }.toImmutableList(),
                )
            }
            messagingListingTracker.trackConversationClick(conversation.item.id, conversation.id.serverId)
            _inboxEvent.value = InboxEvent.OpenConversation(conversation)
            markConversationAsRead(conversation)
        }
    }

    /**
     * Called after the UI has shown a failure, so it is not shown again.
     */
    public fun failureHandled() {
        _conversationListState.update { it.copy(failure = null) }
    }

    /**
     * The selection is read before the coroutine starts, so later toggles do not change what is
     * deleted. Tracking runs synchronously.
     */
    public fun onDeleteSelectedConversations() {
        val selectedConversation = _conversationListState.value.items.filter { it.isSelected }

        trackBulkDelete(selectedConversation = selectedConversation)

        viewModelScope.launch {
            val pairsToDelete: List<Pair<ConversationId, ItemId>> = selectedConversation.map { (it.id.toConversationId() to ItemId(it.item.id)) }

            // Success only leaves edit mode and removes no items here. Failure keeps edit mode and
            // reports how many conversations failed, for example 2 of 5 gives PartialDelete(2).
            when (val result = deleteConversations(pairsToDelete)) {
                is ResultOf.Success<DeleteConversationsSuccess> -> {
                    _conversationListState.update {
                        it.copy(
                            isInEditMode = false,
                        )
                    }
                }
                is ResultOf.Failure<DeleteConversationsError> -> {
                    _conversationListState.update {
                        it.copy(
                            failure = InboxRequestFailure.PartialDelete(
                                numberOfFailures = result.value.failedConversationIds.size,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears every selection and any failure, and leaves edit mode.
     */
    public fun onCancelSelection() {
        _conversationListState.update {
            val uncheckedItems: ImmutableList<ConversationUiModel> = _conversationListState.value.items.map {
                it.copy(isSelected = false)
            }.toImmutableList()

            it.copy(
                items = uncheckedItems,
                failure = null,
                isInEditMode = false,
            )
        }
    }

    /**
     * Reported as a failure only when there are no conversations and an error exists, so a result
     * with items and an error counts as a success.
     */
    private fun trackLoading(it: LoadConversationsResult) {
        if (it.conversations.isEmpty() && it.error != null) {
            messagingListingTracker.trackListingDisplayFail()
        } else {
            messagingListingTracker.trackListingDisplaySuccess()
        }
        _shouldTracePerformance.value = true
    }

    /**
     * Zero selected tracks nothing, exactly one tracks a single delete with its item and server
     * ids, and two or more track a bulk delete.
     */
    private fun trackBulkDelete(selectedConversation: List<ConversationUiModel>) {
        if (selectedConversation.isEmpty()) {
            return
        }
        if (selectedConversation.size == 1) {
            val unique = selectedConversation.first()
            messagingListingTracker.trackConversationSingleDelete(unique.item.id, unique.id.serverId)
        } else {
            messagingListingTracker.trackConversationBulkDelete()
        }
    }

    @VisibleForTesting
    internal fun markConversationAsRead(conversation: ConversationUiModel) {
        // Skips the use case call when the conversation has no unread messages.
        if (conversation.unreadMessages != 0) {
            viewModelScope.launch {
                updateConversations.markAsRead(conversation.id.toConversationId())
            }
        }
    }

    public fun onActivateMessaging() {
        messagingListingTracker.trackProMessagingActivationDiscoverClick()
        _inboxEvent.value = InboxEvent.OpenMessagingActivation
    }

    /**
     * Pairs with trackLoading: the flag goes back to false until trackLoading sets it again.
     */
    public fun performanceTraced() {
        _shouldTracePerformance.value = false
    }

    /**
     * Chosen by the screen layout through setContentType and stored in SavedStateHandle.
     */
    public enum class ContentType {
        SINGLE_PANE,
        TWO_PANE,
    }

    /**
     * Keys under which the SavedStateHandle-backed properties are stored.
     */
    public companion object {
        @VisibleForTesting
        internal const val SAVED_STATE_OPENED_CONVERSATION_ID: String = "saved_state:opened_conversation_id"

        @VisibleForTesting
        internal const val SAVED_STATE_CONTENT_TYPE: String = "saved_state:content_type"

        @VisibleForTesting
        internal const val SAVED_STATE_HAS_REFRESHED: String = "saved_state:has_refreshed"

        /**
         * The minimum gap between two emitted notification events.
         */
        @VisibleForTesting
        internal val intervalBetweenNotificationRefreshes: Duration = 500.toDuration(DurationUnit.MILLISECONDS)
    }
}
