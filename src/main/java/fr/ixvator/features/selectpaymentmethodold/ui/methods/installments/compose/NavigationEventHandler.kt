package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodViewModel

/**
 * Handles navigation events for the installments payment flow: shows the Oney form or reports an error.
 *
 * @param oneyFormWebViewLauncher Launcher for Oney web form results
 * @param context Context used to start the Oney form
 * @param paymentMethod Current payment method
 * @param selectPaymentMethodViewModel Parent ViewModel for payment method selection
 */
private class NavigationEventHandler(
    private val oneyFormWebViewLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val paymentMethod: InstallmentsPaymentMethod,
    private val selectPaymentMethodViewModel: SelectPaymentMethodViewModel,
) {

    fun handle(navigationEvent: InstallmentsPaymentMethodViewModel.NavigationEvent) {
        // The when covers both navigation events; adding a new NavigationEvent subtype makes this
        // when fail to compile until it is handled here.
        when (navigationEvent) {
            is InstallmentsPaymentMethodViewModel.NavigationEvent.ShowOneyForm -> {
                // The redirect URI is taken from the event, while the payment method is the one
                // this handler was built with.
                startOneyFormWebViewUi(
                    oneyFormWebViewLauncher = oneyFormWebViewLauncher,
                    context = context,
                    redirectUri = navigationEvent.redirectUri,
                    paymentMethod = paymentMethod
                )
            }
            is InstallmentsPaymentMethodViewModel.NavigationEvent.OnError -> selectPaymentMethodViewModel.onError()
        }
    }
}
