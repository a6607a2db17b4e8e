/*
 * Collects delete-code request results from the view model and routes each one through a
 * DeleteIbanEventHandler, which either starts the Delete flow or reports an error message.
 */
package fr.ixvator.ixbevel.ui

import android.content.res.Resources

import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.features.dallano.args.DallaNoArgs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

public class CollectDeleteIbanEvent(
    private val viewModel: IxbeVelViewModel,
    private val onEvent: (args: DallaNoArgs, purpose: AccountPaymentMethodNavHost.Purpose) -> Unit,
    private val host: AccountPaymentMethodNavHost,
    private val onError: (message: String) -> Unit,
    private val resources: Resources,
) {
    public suspend fun invoke(scope: CoroutineScope) {
        // One handler instance is built when invoke runs and is reused for every event; collect
        // suspends until requestDeleteIbanCodeEvent completes or the caller is cancelled.
        viewModel
            .requestDeleteIbanCodeEvent
            .onEach(
                action = DeleteIbanEventHandler(
                    onEvent = onEvent,
                    host = host,
                    onError = onError,
                    resources = resources
                )::invoke
            )
            .collect()
    }
}
