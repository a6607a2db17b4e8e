/*
 * Runs one of four inbox operations, or sends an event, against the view model's shared state.
 * Each operation reads and writes `mutableState`, and some also write `mutableAccessState`; the
 * repositories, tracker and preferences all come from the same `viewModel`. Most branches set
 * `isLoading` to true before calling a repository and clear it in the same update that stores the
 * result. That way the loading flag and the new values change together.
 */
package app.layout3

import app.access.error.MessagingDisabledError
import app.access.error.NetworkError
import app.access.error.ProMessagingError
import app.conversation.model.ConversationType
import app.inbox.DefaultAccessState
import app.inbox.DeletionFailedError
import app.inbox.GenericErrorMessage
import app.inbox.MessagingDisabledAccessState
import app.inbox.NetworkErrorMessage
import app.inbox.ProMessagingAccessState
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.preferences.keys.NotificationsPermissionDeniedOnce
import app.support.Preconditions
import app.tracking.InboxTracker
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies launched by [InboxViewModel]; [action] picks the one to run.
 */
class InboxActionsCoroutine(
    private val viewModel: InboxViewModel,
    private val action: Int,
) {

    /**
     * Codes 0 to 3 each pick one operation. Any other value, including negative ones, sends `Unit`
     * on `eventChannel` instead.
     */
    suspend operator fun invoke() {
        when (action) {
            0 -> refreshAccessForFirstConversation()
            1 -> deleteSelectedConversations()
            2 -> saveNotificationsPermissionDenied()
            3 -> refreshAccess()
            else -> viewModel.eventChannel.send(Unit)
        }
    }

    /**
     * Checks access only for the first conversation in the current state. The list must not be
     * empty, or `first()` throws. A failed check counts as unavailable rather than as an error.
     */
    private suspend fun refreshAccessForFirstConversation() {
        val state = viewModel.mutableState
        state.update { it.copy(isLoading = true) }
        val conversationId = viewModel.state.value.conversations.first().id
        val isAvailable = when (val result = viewModel.conversationRepository.checkAccess(conversationId)) {
            is Success -> result.value.isEnabled
            is Failure -> false
        }
        // isLoading is reset here together with the availability.
        state.update { it.copy(isLoading = false, isAvailable = isAvailable) }
    }

    /**
     * Deletes the selected conversations and asks for a refresh of the list afterwards.
     */
    private suspend fun deleteSelectedConversations() {
        val tracker = viewModel.tracker
        val state = viewModel.mutableState
        // Only conversations marked `isSelected` are deleted. With none selected, the method
        // returns before any tracking, loading or refresh happens.
        val selected = state.value.conversations.filter { it.isSelected }
        if (selected.isEmpty()) return

        // True only when exactly one conversation is selected, so it picks the single-delete
        // event. Two or more selected give the bulk event.
        if (selected.singleOrNull() != null) {
            tracker.analytics.trackEvent(
                "messaging-messaging_listing-delete_single",
                "messaging",
                InboxTracker.eventParameters("delete_single"),
            )
        } else {
            tracker.analytics.trackEvent(
                "messaging-messaging_listing-delete_bulk",
                "messaging",
                InboxTracker.eventParameters("delete_bulk"),
            )
        }

        state.update { it.copy(isLoading = true) }
        // Each selected conversation is sent as an (id, type) pair.
        val result = viewModel.deletionRepository.deleteConversations(
            selected.map { it.id to ConversationType(it.type.rawValue) }
        )
        // On success, selection mode is turned off. On failure, selection mode stays on, and the
        // error holds how many ids the repository reported as failed, for example 2 failed ids
        // give `DeletionFailedError(2)`.
        when (result) {
            is Success -> state.update { it.copy(isLoading = false, isSelectionMode = false) }
            is Failure -> state.update {
                it.copy(isLoading = false, error = DeletionFailedError(result.error.ids.size))
            }
        }
        // A refresh is requested after both success and failure, so the list reloads either way.
        viewModel.refreshNotifier.refreshRequests.emit(Unit)
    }

    private suspend fun saveNotificationsPermissionDenied() {
        // Stores `true` under `NotificationsPermissionDeniedOnce.KEY` in the notification
        // preferences data store.
        Preconditions.w(
            viewModel.notificationPreferences.storage.dataStore,
            NotificationsPermissionDeniedOnce.KEY,
            true,
        )
    }

    private suspend fun refreshAccess() {
        val accessState = viewModel.mutableAccessState
        val state = viewModel.mutableState
        state.update { it.copy(isLoading = true) }
        // Passing `null` instead of a conversation id checks access in general rather than for one
        // conversation.
        when (val result = viewModel.conversationRepository.checkAccess(null)) {
            is Success -> {
                val isAvailable = result.value.isEnabled
                accessState.update { DefaultAccessState }
                state.update { it.copy(isLoading = false, isAvailable = isAvailable) }
            }
            is Failure -> when (val error = result.error) {
                is ProMessagingError -> {
                    viewModel.tracker.analytics.trackEvent(
                        "messaging-messaging_listing-pro_messaging_display",
                        "messaging",
                        InboxTracker.eventParameters("pro_messaging_display"),
                    )
                    accessState.update { ProMessagingAccessState }
                }
                is MessagingDisabledError -> accessState.update { MessagingDisabledAccessState }
                else -> {
                    accessState.update { DefaultAccessState }
                    state.update {
                        it.copy(
                            isLoading = false,
                            error = if (error == NetworkError) NetworkErrorMessage else GenericErrorMessage,
                        )
                    }
                }
            }
        }
    }
}
