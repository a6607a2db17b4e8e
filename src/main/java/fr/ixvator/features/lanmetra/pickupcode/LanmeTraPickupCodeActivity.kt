/*
 * Hosts the pickup-code flow in an activity that gets its state from PickupCodeViewModel. Back
 * presses go to the view model's goBack, and PickupCodeScreenContent draws the screen from the
 * view model's state, code and seller flag. PickupCodeContent maps each PickupCodeStep to one
 * dialog whose buttons either call a view model action or finish the activity. Every finish
 * reports RESULT_OK to the caller.
 */
package fr.ixvator.features.lanmetra.pickupcode

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.alritor.BaseComponentActivity
import app.ui.progress.LanmeTraProgressIndicator
import app.ui.support.CancelPickupCodeDialog
import app.ui.support.ConfirmCloseDialog
import app.ui.support.ConfirmCloseDialogVariant
import app.ui.support.ConfirmDialog
import app.ui.support.PickupCodeDialog
import app.ui.support.addBackCallback
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeStep
import dalbevia.listeners.PickupCodeScreenContent
import dalbevia.listeners.PickupCodeViewModel

class LanmeTraPickupCodeActivity : BaseComponentActivity(9) {
    val viewModel by viewModels<PickupCodeViewModel>()

    /**
     * Sets RESULT_OK before closing, so dismissals and the Close step report OK just like
     * successful flows.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back is handed to the view model instead of closing the activity directly.
        addBackCallback(onBackPressedDispatcher, this) {
            viewModel.goBack()
        }

        setContent {
            PickupCodeScreenContent(
                pickupCodeState = viewModel.state.value,
                code = viewModel.code.value,
                isSeller = viewModel.isSeller,
            )
        }
    }

    @Composable
    fun PickupCodeContent(
        pickupStep: PickupCodeStep?,
        code: String?,
        isSeller: Boolean,
    ) = when (pickupStep) {
        // Confirm validates the typed code, the secondary action moves to the cancel step, and
        // dismissing closes; isError is fixed at false here.
        PickupCodeStep.ValidatePickupCode ->
            PickupCodeDialog(
                onConfirmation = viewModel::validatePickupCode,
                onConfirmationRequest = viewModel::goToCancel,
                onDismissRequest = ::finish,
                onCodeValueChanged = viewModel::updatePickupCode,
                code = code.orEmpty(),
                isError = false
            )
        PickupCodeStep.ValidatePickupCodeSuccess ->
            ConfirmCloseDialogVariant(
                onConfirmation = ::finish,
                onDismissRequest = ::finish
            )
        // Shows the code as the message; confirm moves on to the get-code success step.
        PickupCodeStep.GetPickupCode ->
            ConfirmDialog(
                onConfirmation = viewModel::goToGetCodeSuccess,
                onConfirmationRequest = viewModel::goToCancel,
                onDismissRequest = ::finish,
                message = code.orEmpty()
            )
        PickupCodeStep.GetPickupCodeSuccess ->
            ConfirmCloseDialog(
                onConfirmation = ::finish,
                onDismissRequest = ::finish
            )
        PickupCodeStep.CancelPickupCode ->
            CancelPickupCodeDialog(
                onConfirmation = viewModel::cancelPurchase,
                onConfirmationRequest = viewModel::goBack,
                onDismissRequest = ::finish,
                isSeller = isSeller
            )
        // Close draws nothing; composing this branch calls finish, which sets RESULT_OK.
        PickupCodeStep.Close -> finish()
        // No step yet: show a progress indicator
        null -> LanmeTraProgressIndicator()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
