/*
 * Asks the inbox repository for another page when it reports more. It first sets LoadingMore with
 * the items already shown, then refreshes.
 */
package fr.ixvator.features.notificationcenter

import fr.ixvator.features.notificationcenter.NotificationCenterViewModel.NotificationCenterState
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel.NotificationCenterState.LoadingMore
import kotlinx.collections.immutable.persistentListOf

internal suspend fun showLoadingMore(viewModel: NotificationCenterViewModel) {
    if (viewModel.inboxRepository.hasMore()) {
        val currentState = viewModel.savedStateLiveData.getLiveData<NotificationCenterState>("NOTIFICATION_CENTER_STATE_KEY").value
        // With no stored state yet, LoadingMore starts with an empty list.
        val currentItems = currentState?.items ?: persistentListOf()
        // The state is written before the refresh, so the current items stay listed while the
        // refresh runs.
        viewModel.savedStateLiveData["NOTIFICATION_CENTER_STATE_KEY"] = LoadingMore(currentItems)
        viewModel.inboxRepository.refreshIfEnabled()
    }
}
