/*
 * Loads the ad options page for the view model's args and pushes the outcome back into the view
 * model. loadAdOptions maps the args to a request, sends it through the dispatcher, builds the
 * cart state from the response, then dispatches the page action and each check toggle, stores any
 * tracker data and dispatches a final event. collectResults separately relays every item emitted
 * on resultChannel as an event and is meant to run in its own coroutine.
 */
package app.adoptions5

import ad.options2.AdActionMultipleRequest
import ad.options2.AdActionRequest
import ad.options2.AdActionSimpleRequest
import ad.options2.AdLifeRequest
import background.PickupOpeningHoursSerializer
import crash.CrashReporter
import events.GenericError
import fr.ixvator.features.adoptions.AdActionMultipleArgs
import fr.ixvator.features.adoptions.AdActionSimpleArgs
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.features.adoptions.view.AdOptionsFragmentViewModel
import fr.ixvator.features.adoptions.view.AdOptionsMappingException
import kotlinx.coroutines.flow.asSharedFlow
import outcome.Either

internal class AdOptionsLoader(
    private val viewModel: AdOptionsFragmentViewModel
) {
    /**
     * Collecting a SharedFlow never completes normally, so this call suspends until its coroutine
     * is cancelled; items are dispatched in emission order.
     */
    suspend fun collectResults() {
        viewModel.resultChannel.asSharedFlow().collect {
            viewModel.dispatchEvent(it)
        }
    }

    /**
     * Every request or mapping failure dispatches GenericError before being classified, so the
     * user always sees an error.
     */
    @Suppress("ThrowsCount")
    suspend fun loadAdOptions() {
        // The three argument kinds are each mapped to their matching request type; any other
        // kind throws before a request is made.
        val request: AdActionRequest = when (val args = viewModel.args) {
            is AdActionSimpleArgs -> AdActionSimpleRequest(args.listId)
            is AdActionMultipleArgs -> AdActionMultipleRequest(args.listIds)
            is AdLifeArgs -> AdLifeRequest(
                userJourney = args.userJourney,
                listId = args.adDetails.adId,
                shipping = args.adDetails.shippingTypes,
                orderId = args.classifiedData.actionId
            )
            else -> throw IllegalArgumentException("Unsupported AdOptionsArgs: $args")
        }

        // Request failures are not reported, only mapping failures are
        viewModel.dispatcher.processRequest(request)
            .mapLeft { DescriptionResponseSerializer }
            .flatMap { pageResponse ->
                Either.catchChecked {
                    // A throw from buildCartState becomes a Left that mapLeft wraps as
                    // MappingError, so it reaches ifLeft instead of escaping loadAdOptions.
                    AdOptionsFragmentViewModel.buildCartState(viewModel, pageResponse)
                }.mapLeft(::MappingError)
            }.fold(
                ifLeft = { error ->
                    viewModel.dispatchAction(GenericError)
                    when (error) {
                        // This is the Left produced by the first mapLeft; the GenericError already
                        // dispatched is the only handling.
                        DescriptionResponseSerializer -> Unit
                        is MappingError ->
                            CrashReporter.logger().logException(AdOptionsMappingException(error.throwable))
                    }
                },
                ifRight = { (displayAdOptionsPage, toggleAdOptionCheckList, adOptionsTrackerData) ->
                    viewModel.dispatchAction(displayAdOptionsPage)
                    toggleAdOptionCheckList.forEach { viewModel.dispatchAction(it) }
                    adOptionsTrackerData?.let {
                        // Tracker data is optional; when it is null, whatever adOptionsData adList
                        // already holds is left unchanged.
                        viewModel.adList.adOptionsData = it
                    }
                    viewModel.dispatchEvent(PickupOpeningHoursSerializer(2))
                }
            )
    }
}
