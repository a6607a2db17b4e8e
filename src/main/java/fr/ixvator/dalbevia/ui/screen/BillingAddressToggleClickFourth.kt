/*
 * Returns a remembered click handler that toggles the billing address in the view model, then
 * animates the scroll state on the provided coroutine scope.
 */
package fr.ixvator.dalbevia.ui.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.ixvator.dalbevia.ui.billing.P2PBillingAddressViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * With no remember keys, the arguments seen on first composition are the ones the lambda keeps.
 */
@Composable
internal fun rememberBillingAddressToggleClickFourth(
    billingAddressViewModel: P2PBillingAddressViewModel,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
): () -> Unit = remember {
    {
        billingAddressViewModel.toggleBillingAddress()
        coroutineScope.animateScrollOnToggleClick(scrollState)
    }
}
