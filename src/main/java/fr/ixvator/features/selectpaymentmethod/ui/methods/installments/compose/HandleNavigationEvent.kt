/*
 * Turns a navigation event from the installments view model into a UI action: a form event opens
 * the web view through the given launcher with the event's redirect URI and this payment method,
 * an error event hands its message resource to the parent view model, and any other event is
 * ignored.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodViewModel

internal fun handleNavigationEvent(
    event: InstallmentsPaymentMethodViewModel.NavigationEvent,
    oneyFormWebViewLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    paymentMethod: InstallmentsPaymentMethod,
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel,
) {
    // The when is used as a statement, so its branches need not cover every event subtype.
    when (event) {
        is InstallmentsPaymentMethodViewModel.NavigationEvent.ShowOneyForm -> {
            oneyFormWebViewLauncher.startOneyFormWebViewUi(
                context = context,
                redirectUrl = event.redirectUri,
                paymentMethod = paymentMethod,

                )
        }

        is InstallmentsPaymentMethodViewModel.NavigationEvent.ShowError -> selectPaymentMethodViewModel.onError(
            event.messageRes
        )
        else -> {}
    }
}
