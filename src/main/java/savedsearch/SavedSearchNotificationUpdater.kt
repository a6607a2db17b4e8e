/*
 * Suspend body where kind 0 drives the email notification switch and any other kind the push
 * switch, each branch running the same three steps in order: a runInBackground call, a post to the
 * matching switch state, then a tracker event.
 */
package savedsearch

import filters.NotificationSettingUpdate
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel
import kotlinx.coroutines.CoroutineScope
import tracking.FiltersScreen

/**
 * Saves a notification toggle, then updates the matching switch state and tracks the change.
 * `kind` selects which switch.
 */
internal class SavedSearchNotificationUpdater(
    private val viewModel: SavedSearchFiltersViewModel,
    private val enabled: Boolean,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Nothing here inspects the outcome of runInBackground before the switch state is
                // posted and the toggle is tracked, so both follow with the requested `enabled`
                // value.
                viewModel.runInBackground(NotificationSettingUpdate(enabled, null, 4))
                viewModel.emailNotificationState.l(EmailNotificationSwitchState(enabled))
                viewModel.tracker.trackEmailNotificationToggle(FiltersScreen, enabled)
            }
            else -> {
                // Same sequence as the email branch; only the last NotificationSettingUpdate
                // argument, the state flow and the tracker call differ.
                viewModel.runInBackground(NotificationSettingUpdate(enabled, null, 5))
                viewModel.pushNotificationState.l(PushNotificationSwitchState(enabled))
                viewModel.tracker.trackPushNotificationToggle(FiltersScreen, enabled)
            }
        }
    }
}
