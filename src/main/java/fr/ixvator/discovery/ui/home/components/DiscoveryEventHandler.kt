/*
 * Turns a one-shot DiscoveryViewModel event into navigation: a keyword search, or an activity
 * started through a launcher owned by the caller. After each event is handled, it reports back so
 * the caller can clear the event.
 */
package fr.ixvator.discovery.ui.home.components

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.ixvator.discovery.ui.DiscoveryViewModel
import fr.ixvator.discovery.ui.Navigators
import fr.ixvator.features.search.SearchTarget

@Composable
fun DiscoveryEventHandler(
    event: DiscoveryViewModel.Event?,
    showSearch: (target: SearchTarget?) -> Unit,
    requestSearchLocation: ManagedActivityResultLauncher<Intent, ActivityResult>,
    valroRixLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onEventConsumed: () -> Unit,
    navigators: Navigators,
    context: Context
) {
    // Keyed on event, so the block runs again only when the event changes by equals; an equal
    // event that is still pending is not handled twice.
    LaunchedEffect(event) {
        when (event) {
            null -> {
                // no event
            }

            is DiscoveryViewModel.Event.Search -> {
                // The search opens on the keywords target.
                showSearch(SearchTarget.KEYWORDS)
            }

            is DiscoveryViewModel.Event.SearchLocationPage -> {
                val intent = navigators.searchLocation.newIntent(
                    context,
                    3,
                    event.requestId
                )
                // The result is delivered to the callback registered with requestSearchLocation by
                // the caller.
                requestSearchLocation.launch(intent)
            }

            is DiscoveryViewModel.Event.ValroRix -> {
                valroRixLauncher.launch(
                    navigators.valroRixNavigator.newIntent(context, event.funnelType)
                )
            }
        }
        // This runs for every branch, including null.
        onEventConsumed()
    }
}
