/*
 * Registers the trust-device screen in a navigation graph and wires its view model's state and
 * callbacks into the TrustDevice composable. Both navigation callbacks hand control back through
 * endLoginProcess, so leaving this screen either way ends the login flow.
 */
package fr.ixvator.features.login.controller

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import fr.ixvator.features.login.trustdevice.TrustDevice
import fr.ixvator.features.login.trustdevice.TrustDeviceViewModel

internal fun NavGraphBuilder.trustDevice(
    endLoginProcess: () -> Unit,
) {
    // The route string is Destination.TrustDevice.name, so callers must navigate with that same
    // name.
    composable(Destination.TrustDevice.name) {
        val viewModel: TrustDeviceViewModel = hiltViewModel()
        // collectAsState recomposes the screen on each new state emission.
        val state by viewModel.state.collectAsState()

        TrustDevice(
            state = state,
            navigateToOpenBrowser = endLoginProcess,
            onEventConsumed = viewModel::onEventConsumed,
            navigateToHomepage = endLoginProcess,
            onDontTrustCookieButtonClicked = viewModel::trustDevice,
            contentModifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )
    }
}
