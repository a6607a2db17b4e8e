/*
 * Translates each discovery view-model event into one side effect: a callback into the caller, an
 * activity launch, or nothing. The search-location launcher is registered once per composition,
 * and its result goes to a listener that is rebuilt only when the navigator or the result callback
 * changes. The effect is keyed on the event, so it runs again only when a different event object
 * arrives. After every dispatch, including for a null event, it calls onEventConsumed so the
 * caller can clear the event.
 */
package app.discovery

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import contracts.SearchLocationContract
import fr.ixvator.core.ad.Ad
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.discovery.ui.DiscoveryViewModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.features.searchfunnels.ui.ValroRixActivity
import app.discovery.compose.Navigators
import app.searchlocation.nav.SearchLocationNavigator
import shared.SearchLocationResultListener

@Composable
internal fun handleEvents(
    event: DiscoveryViewModel.Event?,
    onSearchTarget: (SearchTarget) -> Unit,
    showAd: (String, AdReferrerInfo) -> Unit,
    valroRixLauncher: ActivityResultLauncher<Intent>,
    showSearchListing: (Long) -> Unit,
    showAdListing: (DiscoveryListingSource) -> Unit,
    onSearchLocationPageResult: (Any?) -> Unit,
    onSavedAd: (Ad) -> Unit,
    onEventConsumed: () -> Unit,
    navigators: Navigators,
    context: Context
) {
    // This must be registered during composition and before the effect below, because the
    // ShowSearchLocation branch launches through it. Both the contract and the intent builder
    // receive the same value 3.
    val searchLocationLauncher = rememberLauncherForActivityResult(
        contract = SearchLocationContract(3),
        onResult = remember(navigators.searchLocation, onSearchLocationPageResult) {
            SearchLocationResultListener(
                navigator = navigators.searchLocation,
                onSearchLocationPageResult = onSearchLocationPageResult
            )
        }
    )

    // Keying on the event means that the same event instance arriving again does not restart this
    // block.
    LaunchedEffect(event) {
        when (event) {
            is DiscoveryViewModel.Event.Search -> onSearchTarget(SearchTarget.KEYWORDS)
            is DiscoveryViewModel.Event.ValroRix -> {
                val funnelType: ValroRixType = event.a
                // The funnel type from the event is passed to the activity as an extra under the
                // key "FUNNEL_TYPE_KEY". The launch passes null activity options.
                val i = Intent(context, ValroRixActivity::class.java)
                i.putExtra("FUNNEL_TYPE_KEY", funnelType)
                valroRixLauncher.launch(i, null)
            }
            is DiscoveryViewModel.Event.ShowSearchLocation -> {
                // The intent is built through the navigator's factory from the event's payload and
                // is started through the launcher registered above.
                val intent = SearchLocationNavigator.createSearchLocationIntent(
                    navigators.searchLocation,
                    context,
                    3,
                    event.a
                )
                searchLocationLauncher.launch(intent)
            }
            is DiscoveryViewModel.Event.ShowSearchListing -> showSearchListing(event.a)
            is DiscoveryViewModel.Event.ShowAdListing -> showAdListing(event.a)
            is DiscoveryViewModel.Event.SavedAdSuccess -> onSavedAd(event.a)
            is DiscoveryViewModel.Event.AdClicked -> showAd(event.a, event.b)
            null -> {}
        }
        // This runs after whichever branch matched, so an event is marked consumed exactly once
        // per run of the effect.
        onEventConsumed()
    }
}
