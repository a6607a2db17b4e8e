/*
 * Shows the offer-acceptance state on a full-screen surface, leaving it blank while loading and
 * passing the caller's retry and close callbacks to the same content for both error kinds.
 */
package fr.ixvator.features.negotiation.ui.offeracceptance

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.welletra.ComposeUtils
import fr.ixvator.features.negotiation.ui.offeracceptance.NegotiationAcceptOfferViewModel.OfferAcceptanceState

@Composable
fun NegotiationAcceptOfferScreen(
    state: OfferAcceptanceState,
    onRetryClicked: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ComposeUtils.Surface(modifier = modifier.fillMaxSize()) {
        // The state has no success value, because success is reported through the view model's
        // navigation events; this when must still cover every state subtype.
        when (state) {
            OfferAcceptanceState.Loading -> {
                
            }

            is OfferAcceptanceState.Error.Generic,
            OfferAcceptanceState.Error.RequestAlreadyTriggered -> {
                Content(
                    onRetryClicked = onRetryClicked,
                    onClose = onClose,
                )
            }
        }
    }
}
