/*
 * Forwards each event from the view model's edit-code stream to handleEditIbanEvent, together with
 * the given navigation host, callbacks and resources.
 */
package fr.ixvator.ixbevel.ui

import android.content.res.Resources

import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.features.dallano.args.DallaNoArgs

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun collectEditIbanEvent(
    viewModel: IxbeVelViewModel,
    onEvent: (DallaNoArgs, AccountPaymentMethodNavHost.Purpose) -> Unit,
    host: AccountPaymentMethodNavHost,
    onError: (String) -> Unit,
    resources: Resources
) {
    // Suspends until the flow ends or the caller's coroutine is cancelled.
    viewModel.requestEditIbanCodeEvent
        .onEach { handleEditIbanEvent(it, onEvent, host, onError, resources) }
        .collect()
}
