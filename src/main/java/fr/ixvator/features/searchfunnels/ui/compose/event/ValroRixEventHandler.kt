/*
 * Routes one-off view model events to the caller's callbacks, collecting the flow in one effect
 * while the composable is in composition.
 */
package fr.ixvator.features.searchfunnels.ui.compose.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.ixvator.features.searchfunnels.ui.ValroRixViewModel.Event
import kotlinx.coroutines.flow.Flow

@Composable
internal fun ValroRixEventHandler(
    events: Flow<Event>,
    onFinishWithSuccess: (Long?) -> Unit,
    onFinishWithFailure: () -> Unit,
    openUrl: (String) -> Unit
) {

    // Keyed on Unit: later flow or callback arguments do not restart collection.
    LaunchedEffect(Unit) {
        events.collect { event ->
            when (event) {
                is Event.FinishWithSuccess -> onFinishWithSuccess(event.searchRequestModelId)
                Event.FinishWithFailure -> onFinishWithFailure()
                is Event.OpenUrl -> openUrl(event.url)
            }
        }
    }
}
