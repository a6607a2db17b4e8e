/*
 * Builds the trust-device screen as a ComposeView for TrustDeviceFragment. TrustDeviceViewModel
 * state feeds the TrustDevice composable. Code submission and event consumption go back to the
 * view model, while success and continue end the login through the supplied callback.
 */
package fr.ixvator.features.login.compose.trustdevice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import fr.ixvator.features.login.fragments.TrustDeviceFragment
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Suppress("LongMethod")
fun TrustDeviceFragment.setComposeContent(endLoginProcess: (Boolean) -> Unit): ComposeView {
    val view =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Resolved from the view tree's ViewModelStoreOwner, so the same instance survives
                // recomposition.
                val viewModel: TrustDeviceViewModel = viewModel()
                // Collection stops while the lifecycle is below STARTED.
                val state by viewModel.state.collectAsStateWithLifecycle()
                LighthouseTheme {
                    // Both onSuccess and onContinue pass true to endLoginProcess.
                    TrustDevice(
                        state = state,
                        onSuccess = { endLoginProcess(true) },
                        onEventConsumed = viewModel::onEventConsumed,
                        onContinue = { endLoginProcess(true) },
                        onSubmitCode = viewModel::trustDevice,
                        modifier = Modifier.fillMaxWidth().padding(16.dp)
                    )
                }
            }
        }
    return view
}
