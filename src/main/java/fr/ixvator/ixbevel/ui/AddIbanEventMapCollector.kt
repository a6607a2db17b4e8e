package fr.ixvator.ixbevel.ui

import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.features.dallano.args.DallaNoArgs

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to DallaNoArgs through the host before emitting downstream.
 */
internal class AddIbanEventMapCollector<T>(
    private val collector: FlowCollector<DallaNoArgs>,
    private val host: AccountPaymentMethodNavHost
) : FlowCollector<T> {
    /**
     * The unchecked cast throws ClassCastException if a value is not VerifyAccount; only
     * AddIbanEventMappedFlow supplies VerifyAccount values.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            value = host.mapVerifyAccountToDallaNoArgs(
                (value as IxbeVelViewModel.VerifyAccount)
            )
        )
    }
}
