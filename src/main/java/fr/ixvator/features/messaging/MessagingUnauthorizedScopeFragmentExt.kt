/*
 * Builds the fragment's view as a ComposeView that hosts the MessagingUnauthorizedScope screen
 * inside LighthouseTheme. A click on the screen goes to a CustomerServiceWebViewViewModel built
 * from the injected factory. Events from that view model come back out through the callback. The
 * extension reads requireContext and viewLifecycleOwner, so it is meant to be called from
 * onCreateView.
 */
package fr.ixvator.features.messaging

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.customerservicewebview.CustomerServiceEvent
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel

fun MessagingUnauthorizedScopeFragment.setComposeContent(
    customerServiceWebViewViewModelFactory: CustomerServiceWebViewViewModel.Factory,
    onCustomerServiceEvent: (CustomerServiceEvent) -> Unit
) = ComposeView(requireContext()).apply {
    // Dispose of the Composition when the view's LifecycleOwner is destroyed
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

    setContent {
        LighthouseTheme {
            val owner = LocalLifecycleOwner.current
            // viewModel() returns the instance already held in the current ViewModelStoreOwner's
            // store, so this initializer, and with it create(), runs only when the store has no
            // instance yet.
            val factory = viewModelFactory {
                initializer {
                    customerServiceWebViewViewModelFactory.create()
                }
            }
            val customerServiceWebViewViewModel: CustomerServiceWebViewViewModel = viewModel(factory = factory)
            // Keying the effect on owner registers the observer once and does not add another on
            // each recomposition; it registers again only if the lifecycle owner changes.
            LaunchedEffect(owner) {
                customerServiceWebViewViewModel.customerServiceEvent.observeNotNull(
                    owner = owner,
                    onChanged = onCustomerServiceEvent
                )
            }

            // The click does not navigate directly; the view model reacts and emits an event,
            // which the observer above passes on to onCustomerServiceEvent.
            MessagingUnauthorizedScope(
                onCustomerServiceClick = {
                    customerServiceWebViewViewModel.onOpenCustomerServiceRequested()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }
    }
}
