/*
 * Declares a contract that hands back the discovery screen as a composable lambda, plus the route
 * string that serves as its navigation destination.
 */
package fr.ixvator.features.discoverytopcats

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

interface DiscoveryTopCatsNavigator {

    /**
     * Only modifier has a default; every callback must be supplied by the caller.
     */
    fun defaultInstance(
        modifier: Modifier = Modifier,
        fragmentManager: FragmentManager,
        onListing: (Long) -> Unit,
        onListingError: (String) -> Unit,
        onLoadingCallback: () -> Unit,
        onSuccessCallback: () -> Unit,
        onErrorCallback: () -> Unit,
    ): @Composable () -> Unit

    companion object {
        const val ROUTE_TOP_CATS = "top_cats/"
    }
}
