/*
 * Receives latest booking status results from a flow and routes each one to the view model. A
 * failure passes its error value on, and a success calls the success handler.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.domains.subscriptionbooking.models.LatestBookingErrors
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.FlowCollector

class LatestBookingStatusCollector<T>(
    private val viewModel: SubscriptionBookingViewModel
) : FlowCollector<ResultOf<Unit, LatestBookingErrors>> {
    override suspend fun emit(value: ResultOf<Unit, LatestBookingErrors>) {
        when (value) {
            is ResultOf.Failure -> viewModel.handleLatestBookingStatusFailure(value.value)
            is ResultOf.Success -> viewModel.handleLatestBookingStatusSuccess()
        }
    }
}
