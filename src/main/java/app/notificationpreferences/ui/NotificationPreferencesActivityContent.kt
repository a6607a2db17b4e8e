/*
 * Chooses how the preferences screen is shown. Variant 0 wraps a variant-1 instance in
 * ShowContentDialog, and any other variant draws PreferencesScreen directly with the activity's
 * view model and navigation. Because the inner instance uses variant 1, the wrapping happens only
 * once.
 */
package app.notificationpreferences.ui

import androidx.compose.runtime.Composable
import app.theme.ShowContentDialog
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesActivity

private class NotificationPreferencesActivityContent(
    private val variant: Int,
    private val activity: NotificationPreferencesActivity
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> ShowContentDialog { NotificationPreferencesActivityContent(1, activity).invoke() }
            else -> PreferencesScreen(
                viewModel = activity.viewModel,
                notificationPreferencesNavigation = activity.notificationPreferencesNavigation,
                onBackPressed = { activity.onBackPressed() }
            )
        }
    }
}
