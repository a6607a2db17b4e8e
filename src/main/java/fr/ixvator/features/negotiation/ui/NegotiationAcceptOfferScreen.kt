/*
 * Shows a full-screen modal for an offer acceptance: a centered spinner while the state is
 * Loading, a generic error with a retry action when it is Error, and an empty area for any other
 * state. The screen only reads the state and forwards retry clicks, leaving state changes to its
 * caller.
 */
package fr.ixvator.features.negotiation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.surface.Surface

import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType

@Composable
fun NegotiationAcceptOfferScreen(
    state: NegotiationAcceptOfferViewModel.OfferAcceptanceState,
    onRetryClicked: () -> Unit,
    modifier: Modifier = Modifier,
) = Surface {
    // The caller's modifier goes to the scaffold, not the Surface, and NotClosable shows the modal
    // without a close control.
    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.NotClosable
    ) { paddingValues ->
        NextSteps(
            paddingValues = paddingValues,
            state = state,
            onRetryClicked = onRetryClicked
        )
    }
}

@Composable
fun NextSteps(
    paddingValues: PaddingValues,
    state: NegotiationAcceptOfferViewModel.OfferAcceptanceState,
    onRetryClicked: () -> Unit
) {
    // Padding comes before fillMaxSize so the box fills only the area inside the scaffold's
    // insets, and the spinner centers within that area.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(
                paddingValues = paddingValues
            )
            .fillMaxSize()
    ) {
        if (state is NegotiationAcceptOfferViewModel.OfferAcceptanceState.Loading) {
            Spinner(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(80.dp),
                intent = SpinnerIntent.Main
            )
        }
        if (state is NegotiationAcceptOfferViewModel.OfferAcceptanceState.Error) {
            // A retry click only calls back to the caller.
            GenericError { onRetryClicked() }
        }
    }
}
