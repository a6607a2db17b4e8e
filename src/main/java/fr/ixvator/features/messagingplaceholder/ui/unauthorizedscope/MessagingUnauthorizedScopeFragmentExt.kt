/*
 * Builds the fragment's view as a ComposeView tied to the fragment's view lifecycle. The screen's
 * button calls the view model's open-customer-service request. The view model then emits an event
 * on its LiveData, and that event is passed to the fragment's callback. The view model comes from
 * a factory built around the injected one.
 */
package fr.ixvator.features.messagingplaceholder.ui.unauthorizedscope

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.customerservicewebview.CustomerServiceEvent
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel

fun MessagingUnauthorizedScopeFragment.setComposeContent(
    customerServiceWebViewViewModelFactory: CustomerServiceWebViewViewModel.Factory,
    onCustomerServiceEvent: (customerServiceEvent: CustomerServiceEvent) -> Unit,
) = ComposeView(requireContext()).apply {
    // Disposes the composition when the fragment's view lifecycle is destroyed, so it follows the
    // fragment's view rather than window attachment.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
    )
    setContent {
        LighthouseTheme(false) {
            val lifecycleOwner = LocalLifecycleOwner.current
            // viewModel returns the same instance across recompositions for the current
            // ViewModelStoreOwner.
            val customerServiceViewModel = viewModel<CustomerServiceWebViewViewModel>(
                factory = CustomerServiceWebViewViewModel.Factory.build(customerServiceWebViewViewModelFactory),
            )
            // Keyed on lifecycleOwner, so the observer is registered once per owner rather than on
            // every recomposition.
            LaunchedEffect(lifecycleOwner) {
                customerServiceViewModel.customerServiceEvent.observeNotNull(
                    lifecycleOwner,
                    onCustomerServiceEvent,
                )
            }
            // A button click only sends a request to the view model. The resulting event reaches
            // the fragment through the observer registered above.
            MessagingUnauthorizedScope(
                onCustomerServiceButtonClick = customerServiceViewModel::onOpenCustomerServiceRequested,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            )
        }
    }
}
