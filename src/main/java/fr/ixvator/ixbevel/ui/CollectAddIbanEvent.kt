/*
 * Collects the view model's add-IBAN events, uses the host to turn each VerifyAccount into
 * DallaNoArgs, and hands the result to onEvent tagged with Purpose.Add.
 */
package fr.ixvator.ixbevel.ui

import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.features.dallano.args.DallaNoArgs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

public class CollectAddIbanEvent(
    private val viewModel: IxbeVelViewModel,
    private val host: AccountPaymentMethodNavHost,
    private val onEvent: (args: DallaNoArgs, purpose: AccountPaymentMethodNavHost.Purpose) -> Unit
) {
    public suspend fun invoke(scope: CoroutineScope) {
        // The terminal collect suspends the caller until addIbanEvent completes or the coroutine
        // is cancelled, and events are mapped and forwarded one at a time in the order they are
        // emitted.
        viewModel
            .addIbanEvent
            .let { upstream ->
                AddIbanEventMappedFlow(
                    upstream = upstream,
                    host = host
                )
            }
            .onEach(
                action = AddIbanEventConsumer(onEvent)::invoke
            )
            .collect()
    }
}
