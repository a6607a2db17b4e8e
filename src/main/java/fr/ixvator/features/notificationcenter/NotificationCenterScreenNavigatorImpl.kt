/*
 * Builds the full notification center screen as a composable. On composition it takes the current
 * view model store owner and copies that owner's default creation extras. It then sets default
 * arguments naming the Messaging caller. The view model is obtained through these extras and
 * passed, with the preferences navigator and the modifier, to the screen.
 */
package fr.ixvator.features.notificationcenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import fr.ixvator.features.notificationcenter.model.NotificationCenterCaller
import fr.ixvator.features.notificationpreferences.NotificationPreferencesNavigator
import javax.inject.Inject

internal class NotificationCenterScreenNavigatorImpl @Inject constructor(
    private val notificationPreferencesNavigator: NotificationPreferencesNavigator,
) : NotificationCenterScreenNavigator {

    override fun newComposable(modifier: Modifier): @Composable () -> Unit {
        return {
            // Composing outside any view model store owner makes requireNotNull throw
            // IllegalArgumentException.
            val viewModelStoreOwner: ViewModelStoreOwner = requireNotNull(
                value = LocalViewModelStoreOwner.current,
            )

            // Owner's default extras plus the caller passed as default arguments
            val extras = MutableCreationExtras(
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    // These defaults may already hold DEFAULT_ARGS_KEY; the set below replaces
                    // that bundle, so only the caller argument remains.
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                },
            ).apply {
                set(
                    DEFAULT_ARGS_KEY,
                    bundleOf(
                        "arg:notification_center_caller" to NotificationCenterCaller.Messaging,
                    ),
                )
            }

            // If the store already holds this view model type under the default key, that instance
            // is returned and the extras go unused.
            val viewModel: NotificationCenterViewModel = viewModel(
                viewModelStoreOwner = viewModelStoreOwner,
                extras = extras,
            )

            NotificationCenterComposeScreen(
                viewModel = viewModel,
                notificationPreferencesNavigator = notificationPreferencesNavigator,
                modifier = modifier,
            )
        }
    }
}
