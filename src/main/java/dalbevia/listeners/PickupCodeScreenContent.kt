/*
 * Draws the pickup-code screen inside a content dialog and picks what to show from the view
 * model's current pickupCodeState. Idle and Success both draw the step content for the current
 * step, code and seller flag, and Loading shows an indicator. A Failure with a code error shows an
 * editable code dialog wired back to the view model's update, validate and cancel methods. Any
 * other Failure shows only a dismiss action that finishes the activity.
 */
package dalbevia.listeners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.carousel.showActionButton
import app.dispatch10.ShowContentDialog
import app.lifecycle.compose.collectStateFlowWithLifecycle
import app.lanmetra.creation.showLoadingIndicator
import app.ui.support.PickupCodeDialog
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeState

class PickupCodeScreenContent(
    private val activity: LanmeTraPickupCodeActivity
) {

    @Composable
    operator fun invoke() {

        ShowContentDialog {

            // Every write to UI_STATE_KEY in the view model, including those from closePickupCode,
            // reaches this state and redraws the dialog.
            val viewState by activity.viewModel.uiState.collectStateFlowWithLifecycle()
            val dialogState = viewState.pickupCodeState

            // dialogState is a local val, so the Failure branch can smart-cast it to read
            // isCodeError.
            when (dialogState) {

                PickupCodeState.Idle -> activity.PickupCodeContent(
                    step = viewState.pickupStep,
                    code = viewState.code,
                    isSeller = viewState.isSeller
                )

                PickupCodeState.Loading -> showLoadingIndicator()

                is PickupCodeState.Success -> activity.PickupCodeContent(
                    step = viewState.pickupStep,
                    code = viewState.code,
                    isSeller = viewState.isSeller
                )

                is PickupCodeState.Failure ->
                    if (dialogState.isCodeError) PickupCodeDialog(
                        validateOnClick = activity.viewModel::validatePickupCode,
                        cancelOnClick = activity.viewModel::goToCancel,
                        dismissRequest = activity::finish,
                        onValueChange = activity.viewModel::updatePickupCode,
                        code = requireNotNull(viewState.code),
                        isCodeError = true,
                        null,
                    ) else showActionButton(
                        dismissRequest = activity::finish,
                        ctaOnClick = null
                    )
            }
        }
    }
}
