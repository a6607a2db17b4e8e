/*
 * Collects the installments view model's navigation events and hands each one to a handler. The
 * handler is built once from the web-view launcher, context, payment method and parent view model.
 * The call suspends while collecting, so it must run in a coroutine whose cancellation stops it.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun InstallmentsPaymentMethodViewModel.collectNavigationEvents(
    oneyFormWebViewLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    paymentMethod: InstallmentsPaymentMethod,
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel
) {
    // With collectLatest, a newer event cancels a handler call that is still suspended, so only
    // the latest navigation completes.
    navigationEvents
        .collectLatest(
            navigationEventHandler(oneyFormWebViewLauncher, context, paymentMethod, selectPaymentMethodViewModel)
        )
}
