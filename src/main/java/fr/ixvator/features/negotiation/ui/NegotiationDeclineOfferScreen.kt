/*
 * Renders the decline-offer screen from one UI state: an error view with retry, a centered spinner
 * while loading, or a full-screen modal whose only action is a counter-offer button. The top-level
 * composable picks the branch and passes the callbacks down. SuccessContent builds the modal
 * frame, and BodyContent fills its content slot.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.negotiation.R
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent

@Composable
fun NegotiationDeclineOfferScreen(
    state: NegotiationDeclineOfferUiState,
    onRetryClicked: () -> Unit,
    onCounterOfferClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Surface fills the screen in every state. The caller's modifier is applied only in the
    // Success branch, not here.
    Surface(
        Modifier.fillMaxSize()
    ) {
        when (state) {
            is NegotiationDeclineOfferUiState.Error -> GenericError(onRetry = onRetryClicked)
            NegotiationDeclineOfferUiState.Loading -> {
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The spinner's own align(Center) overrides the Box's TopStart content
                    // alignment, so it sits in the middle of the screen at 80 dp.
                    Spinner(
                        Modifier
                            .align(Alignment.Center)
                            .size(80.dp),
                        intent = SpinnerIntent.Main,
                    )
                }
            }
            NegotiationDeclineOfferUiState.Success -> {
                SuccessContent(
                    onCloseClicked = onCloseClicked,
                    onCounterOfferClicked = onCounterOfferClicked,
                    modifier = modifier
                )
            }
        }
    }
}

@Composable
private fun SuccessContent(
    onCloseClicked: () -> Unit,
    onCounterOfferClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16 dp bottom padding is chained after the caller's modifier. The close control calls
    // onCloseClicked, and the padding the scaffold hands to its content lambda goes to
    // BodyContent.
    FullScreenModalScaffold(
        modifier = modifier.padding(bottom = 16.dp),
        modalCloseType = ModalCloseType.Closable(onClose = onCloseClicked),
        content = {
            BodyContent(it)
        },
        bottomBar = {
            ModalVerticalButtons(
                positiveButton = ButtonType.Visible(
                    onClick = onCounterOfferClicked,
                    text = stringResource(id = R.string.negotiation_decline_offer_counter_offer),
                ),
                neutralButton = ButtonType.NotVisible,
            )
        }
    )
}

@Composable
private fun BodyContent(paddingValues: PaddingValues) {
    // Forwards the padding received from the scaffold's content slot as innerPadding.
    ModalColumnContent(
        innerPadding = paddingValues,
    ) {
    }
}
