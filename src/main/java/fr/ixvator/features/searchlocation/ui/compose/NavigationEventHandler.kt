package fr.ixvator.features.searchlocation.ui.compose

import android.content.Context
import fr.ixvator.common.extensions.restartProcess
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel

/**
 * Holds a Context, so it should not outlive the screen that created it.
 */
private class NavigationEventHandler(
    private val onFinish: (searchRequestId: Long) -> Unit,
    private val context: Context
) : suspend (SearchLocationViewModel.NavigationEvent) -> Unit {
    /**
     * The when is exhaustive, so adding a NavigationEvent subtype forces handling here.
     */
    override suspend fun invoke(event: SearchLocationViewModel.NavigationEvent) {
        when (event) {
            // Close the location search page and give back the search request id
            is SearchLocationViewModel.NavigationEvent.Close -> onFinish(event.searchRequestId)
            // Restart the app process
            is SearchLocationViewModel.NavigationEvent.ApplicationSuicideEvent -> context.restartProcess()
        }
    }
}
