/*
 * Three navigation callbacks for the discovery fragment, chosen by kind. Each goes through the
 * fragment's discoveryListener cast to DiscoveryPlaceholderFragment and does nothing when that
 * listener is null. Kind 0 opens search for a SearchTarget, and any other kind past 1 opens the
 * discovery listing for a DiscoveryListingSource. Both use startActivityForResult, so results
 * return to the placeholder fragment under the given request code. Kind 1 posts a QuickReply
 * intent from the view model's scope.
 */
package app.discovery.compose

import android.content.Context
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.ad.Ad
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.discovery.ui.DiscoveryFragmentNew
import fr.ixvator.discovery.ui.DiscoveryPlaceholderFragment
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget
import kotlinx.coroutines.launch

class DiscoveryNavigationLambda(
    @JvmField val fragment: DiscoveryFragmentNew,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val target = p1 as SearchTarget
                val fragmentRef = fragment
                // Inside this block, fragment is the local placeholder fragment, which shadows the
                // DiscoveryFragmentNew property.
                fragmentRef.discoveryListener?.also { listener ->
                    val fragment = listener as DiscoveryPlaceholderFragment
                    val navigator = fragment.searchNavigator
                    val requireContext: Context = fragment.requireContext()
                    fragment.startActivityForResult(
                        navigator.newIntent(requireContext, target, SearchCaller.HOME),
                        1838,
                    )
                }
                return Unit
            }
            1 -> {
                val ad = p1 as Ad
                val fragmentRef = fragment
                fragmentRef.discoveryListener?.also { listener ->
                    val viewModel = (listener as DiscoveryPlaceholderFragment).viewModel
                    // Setting events happens in a coroutine launched on viewModelScope, which uses
                    // the main dispatcher, so nothing is posted once the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.events.value = QuickReply(ad)
                    }
                }
                return Unit
            }
            else -> {
                val source = p1 as DiscoveryListingSource
                val fragmentRef = fragment
                fragmentRef.discoveryListener?.also { listener ->
                    val fragment = listener as DiscoveryPlaceholderFragment
                    val navigator = fragment.discoveryListingNavigator
                    val requireContext: Context = fragment.requireContext()
                    fragment.startActivityForResult(navigator.newIntent(requireContext, source), 911)
                }
                return Unit
            }
        }
    }
}
