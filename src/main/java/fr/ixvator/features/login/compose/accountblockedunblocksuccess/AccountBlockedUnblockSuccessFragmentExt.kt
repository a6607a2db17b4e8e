/*
 * Builds the Compose view for the unblock success fragment: it shows the actions taken inside the
 * app theme and wires up two callbacks. Unblock events come from a view model shared across the
 * account-blocked nested navigation graph and are passed to the caller while the composition is
 * alive.
 */
package fr.ixvator.features.login.compose.accountblockedunblocksuccess

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.navigation.navGraphViewModels
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.AccountUnblockedEvent
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.login.fragments.AccountBlockedUnblockSuccessFragment
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.ImmutableList

internal fun AccountBlockedUnblockSuccessFragment.setComposeContent(
    actions: ImmutableList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>,
    onEndCtaClicked: () -> Unit,
    onAccountUnblockedEvent: (AccountUnblockedEvent) -> Unit
) = ComposeView(requireContext()).apply {
    // Ties the composition's lifetime to the fragment's view, so it is torn down when that view is
    // destroyed.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    )
    // Resolved lazily on first read inside the effect and scoped to the nested graph's back stack
    // entry. The fragment must therefore sit inside that graph.
    val graphViewModel: AccountBlockedNavGraphViewModel by navGraphViewModels(
        R.id.account_blocked_nested_graph
    )
    setContent {
        val owner = LocalLifecycleOwner.current
        // Forward unblock events from the shared nav graph view model to the caller
        LaunchedEffect(owner) {
            // Keyed on the lifecycle owner, so the observer is registered once per owner rather
            // than on every recomposition.
            graphViewModel.accountUnblockedEvent.observeNotNull(owner, onAccountUnblockedEvent)
        }
        LighthouseTheme {
            AccountBlockedUnblockSuccess(
                actions = actions,
                onEndCtaClicked = onEndCtaClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 16.dp)
            )
        }
    }
}
