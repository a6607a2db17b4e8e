/*
 * Runs one suspending job on the view model, chosen by an integer kind: collect search request
 * models, track through the geolocation provider, fetch journey status, or load a model and
 * publish a category-picker navigation event.
 */
package app.search4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class CategoryPickerCoroutine(
    private val viewModel: SuggestionsViewModel,
    private val kind: Int,
) {
    /**
     * Kinds 1 and 3 act alike, as do 2 and 4; any other value, such as 5 or -1, loads the model.
     */
    suspend operator fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> collectSearchRequests()
        1, 3 -> trackScreen()
        2, 4 -> viewModel.contactFormRepository.getJourneyStatus()
        else -> loadSearchRequestModel()
    }

    private suspend fun collectSearchRequests() {
        // collectLatest cancels handling of an older model when a newer non-null one arrives.
        viewModel.searchRequestModelFlow.filterNotNull().collectLatest { viewModel.onSearchRequestModel(it) }
    }

    private suspend fun trackScreen() = viewModel.geolocationProvider.track()

    private suspend fun loadSearchRequestModel() {
        // A null model ends without publishing any event.
        val model = viewModel.getSearchRequestModel() ?: return
        viewModel.navigationEvents.value = ShowCategoryPicker(model)
    }
}
