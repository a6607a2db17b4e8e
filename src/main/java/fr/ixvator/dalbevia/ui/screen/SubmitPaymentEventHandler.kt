/*
 * Maps each submit-payment outcome to one action: finishing or redirecting through the given
 * callbacks, recording a typed error on the view model, launching the payment-method activity on
 * success, or passing field errors to the shipping view model.
 */
package fr.ixvator.dalbevia.ui.screen

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import fr.ixvator.dalbevia.models.DalbeViaError
import fr.ixvator.dalbevia.ui.DalbeViaViewModel
import fr.ixvator.dalbevia.ui.shipping.DalbeViaShippingViewModel

/**
 * Nothing is remembered here, so each call returns a new lambda. crossinline is needed because
 * both callbacks are invoked inside that returned lambda rather than directly in the inline body.
 */
@Composable
internal inline fun rememberSubmitPaymentEventHandler(
    crossinline onFinish: () -> Unit,
    crossinline redirectToMyTransactions: () -> Unit,
    viewModel: DalbeViaViewModel,
    paymentMethodContract: ManagedActivityResultLauncher<DalbeViaViewModel.SubmitPaymentEvent.Success, Int>,
    shippingAddressViewModel: DalbeViaShippingViewModel,
): (DalbeViaViewModel.SubmitPaymentEvent) -> Unit {
    return { submitPaymentEvent ->
        when (submitPaymentEvent) {
            is DalbeViaViewModel.SubmitPaymentEvent.None -> {
                // Nothing to do
            }

            is DalbeViaViewModel.SubmitPaymentEvent.Dismiss ->
                onFinish.invoke()

            is DalbeViaViewModel.SubmitPaymentEvent.ShowTransactions ->
                redirectToMyTransactions.invoke()

            is DalbeViaViewModel.SubmitPaymentEvent.SubmitPaymentConflict -> {
                viewModel.setError(DalbeViaError.SubmitPaymentError.SubmitPaymentConflict)
            }

            is DalbeViaViewModel.SubmitPaymentEvent.SubmitPaymentDropOffPointFull -> {
                viewModel.setError(
                    DalbeViaError.SubmitPaymentError.SubmitPaymentDropOffPointFull
                )
            }

            is DalbeViaViewModel.SubmitPaymentEvent.SubmitPaymentEscrowAccountMissing -> {
                viewModel.setError(
                    DalbeViaError.SubmitPaymentError.SubmitPaymentEscrowAccountMissing
                )
            }

            is DalbeViaViewModel.SubmitPaymentEvent.Success -> {
                // The Success event itself is passed to the launcher as its input.
                paymentMethodContract.launch(submitPaymentEvent)
            }

            is DalbeViaViewModel.SubmitPaymentEvent.SubmitPaymentBadRequest -> {
                // A bad request has no dedicated error type and falls back to GenericError.
                viewModel.setError(
                    DalbeViaError.SubmitPaymentError.GenericError
                )
            }

            is DalbeViaViewModel.SubmitPaymentEvent.SubmitPaymentWrongAddress -> {
                // Address errors are not set on the payment view model; their field errors go to
                // the shipping view model instead.
                shippingAddressViewModel.onWrongAddress(submitPaymentEvent.fieldErrors)
            }
        }
    }
}
