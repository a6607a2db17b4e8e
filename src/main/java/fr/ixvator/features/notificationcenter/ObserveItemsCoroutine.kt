/*
 * Turns a notification search outcome into a notification center state and stores it under
 * "NOTIFICATION_CENTER_STATE_KEY" in the view model's saved state. A success with items becomes
 * Loaded with the items mapped to NotificationItem. An empty success starts a coroutine in
 * viewModelScope that picks Disabled or an empty Loaded from the payment repository's CRM consent
 * check. A failure stores Failure and sends an analytics event. Every branch writes under the same
 * key, so the latest write decides what is shown.
 */
package fr.ixvator.features.notificationcenter

import app.bundle.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import crash.CrashReporter
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel.NotificationCenterState
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel.NotificationCenterState.Disabled
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel.NotificationCenterState.Loaded
import fr.ixvator.features.notificationcenter.model.NotificationItem
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.notifications2.AbandonCart
import notifications.LowerPrice
import app.notifications2.Notification2
import app.notifications2.SearchOutcome
import notifications.Unknown
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.notification.DisplayNotificationListError
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun observeItems(
    result: Outcome<List<Notification2>, SearchOutcome>,
    viewModel: NotificationCenterViewModel
) {
    when (result) {
        is Success -> {
            if (result.data.isEmpty()) {
                // The check runs in a new coroutine, so observeItems can return before the state
                // is written; the write happens later, once hasCrmConsent finishes.
                viewModel.viewModelScope.launch {
                    val state = try {
                        // With consent the state is Disabled; without it the state is Loaded with
                        // no items.
                        if (viewModel.paymentRepository.hasCrmConsent()) Disabled else Loaded(persistentListOf())
                    } catch (cause: CancellationException) {
                        // Cancellation is rethrown so that a cancelled scope is not treated as a
                        // failed check.
                        throw cause
                    } catch (cause: Exception) {
                        // Any other error is recorded, and the state falls back to Disabled, so a
                        // failed check and consent give the same state.
                        CrashReporter.get().recordException(cause)
                        Disabled
                    }
                    viewModel.savedStateLiveData["NOTIFICATION_CENTER_STATE_KEY"] = state
                }
            } else {
                // Fields are copied one to one, and the three notification type kinds map to the
                // NotificationItemType with the same name, each keeping its inner type value.
                val items = result.data.map { notification ->
                    NotificationItem(
                        id = notification.id,
                        title = notification.title,
                        content = notification.content,
                        image = notification.image,
                        type = when (val type = notification.type) {
                            is AbandonCart -> NotificationItem.NotificationItemType.AbandonCart(type.type)
                            is LowerPrice -> NotificationItem.NotificationItemType.LowerPrice(type.type)
                            is Unknown -> NotificationItem.NotificationItemType.Unknown(type.type)
                        },
                        read = notification.read,
                        deeplink = notification.deeplink,
                        landingMessage = notification.landingMessage,
                        sender = notification.sender,
                        isSponsored = notification.isSponsored
                    )
                }.toImmutableList()
                viewModel.savedStateLiveData["NOTIFICATION_CENTER_STATE_KEY"] = Loaded(items)
            }
        }
        is Failure -> {
            // The cast below requires the tracker to be an AnalyticsTracker, or it throws
            // ClassCastException.
            viewModel.savedStateLiveData["NOTIFICATION_CENTER_STATE_KEY"] = NotificationCenterState.Failure
            (viewModel.trackerProvider.tracker as AnalyticsTracker).trackNotificationCenter(DisplayNotificationListError)
        }
    }
}
