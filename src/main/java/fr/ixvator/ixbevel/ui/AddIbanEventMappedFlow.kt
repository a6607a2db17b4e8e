package fr.ixvator.ixbevel.ui

import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.features.dallano.args.DallaNoArgs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collect subscribes to upstream again and maps every VerifyAccount to
 * DallaNoArgs.
 */
internal class AddIbanEventMappedFlow(
    private val upstream: Flow<IxbeVelViewModel.VerifyAccount>,
    private val host: AccountPaymentMethodNavHost
) : Flow<DallaNoArgs> {

    override suspend fun collect(collector: FlowCollector<DallaNoArgs>) {
        upstream.collect(
            collector = AddIbanEventMapCollector(
                collector,
                host
            )
        )
    }

}
