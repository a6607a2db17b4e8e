/*
 * Reacts to a view model navigation event by opening the matching screen, using the launcher and
 * context that the caller supplies.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

private suspend fun InstallmentsPaymentMethodViewModel.NavigationEvent.handleNavigationEvent(
    oneyFormWebViewLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
) {
    // Only ShowOneyForm has a branch, so it is the only event that opens a screen.
    when (this) {
        is InstallmentsPaymentMethodViewModel.NavigationEvent.ShowOneyForm -> {
            // The redirect URI comes from the event itself, so each event can open its own
            // address.
            startOneyFormWebViewUi(oneyFormWebViewLauncher, context, this.redirectUri)
        }
    }
}
