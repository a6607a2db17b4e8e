package fr.ixvator.features.savedsearchcreation

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Saves the search with the given notification settings, then publishes those settings to the
 * view model's notification state whether or not the save succeeded. Cancellation is rethrown.
 */
internal suspend fun CoroutineScope.saveSearch(
    viewModel: SavedSearchCreationViewModel,
    pushNotificationEnabled: Boolean,
    emailNotificationEnabled: Boolean,
    tabPosition: String,
    requestModel: SearchRequestModel,
    searchName: String
) {
    // runCatching also captures CancellationException, so cancellation is rethrown below rather
    // than swallowed.
    val searchResult = runCatching {
        (viewModel.savedSearchUseCase as SavedSearchUseCase).updateSearch(
            tabPosition = tabPosition,
            requestModel = requestModel,
            savedSearchName = searchName,
            pushNotificationActivated = pushNotificationEnabled,
            emailNotificationActivated = emailNotificationEnabled
        )
    }
    // A failed save is otherwise ignored: the chosen settings still reach the notification state.
    searchResult.exceptionOrNull().let {
        if (it is CancellationException) throw it
    }
    // Runs after every non-cancelled attempt, so the UI shows the requested switches even when the
    // update failed.
    viewModel.notificationState.value = SavedSearchCreationViewModel.NotificationState(
        pushNotificationEnabled,
        emailNotificationEnabled
    )
}
