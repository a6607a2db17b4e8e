/*
 * Registers the "Summary" navigation destination, which collects the confirmation view model's
 * state and renders the Confirmation screen with it. The screen's call-to-action picks one of two
 * exit callbacks depending on whether the user is connected.
 */
package fr.ixvator.features.dallatra.controller

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import fr.ixvator.features.dallatra.confirmation.Confirmation
import fr.ixvator.features.dallatra.confirmation.ConfirmationViewModel

internal fun NavGraphBuilder.summary(
    leaveConnected: () -> Unit,
    leaveDisconnected: () -> Unit
) {
    composable(route = "Summary") {
        val viewModel: ConfirmationViewModel = hiltViewModel()
        val state = viewModel.state.collectAsState()
        // The lambda is created once per destination entry, but it reads state.value only when
        // clicked. The branch therefore follows the latest collected state, not the state at first
        // composition.
        val leave = remember {
            {
                if (state.value.isUserConnected) {
                    leaveConnected()
                } else {
                    leaveDisconnected()
                }
            }
        }
        Confirmation(
            confirmationData = state.value,
            onCtaClicked = leave,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )
    }
}
