/*
 * Wraps a drop-off point view model so it can be passed wherever a suspend (CoroutineScope) ->
 * Unit lambda is expected.
 */
package fr.ixvator.features.dalbevia.ui.dropoffpoint

import fr.ixvator.features.dalbevia.ui.dropoffpoint.DalbeViaRenbeLioPointViewModel.NavigationEvent
import kotlinx.coroutines.CoroutineScope
import app.location2.DropOffPointViewModel

/**
 * A Lambda that sends a [DalbeViaRenbeLioPointViewModel.NavigationEvent.None] to the [DropOffPointViewModel.eventFlow].
 */
class ClearNavigationEventLambda(
    private val viewModel: DropOffPointViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored, and send may suspend the caller until the event flow
        // accepts the event.
        viewModel.eventFlow.send(NavigationEvent.None)
    }
}
