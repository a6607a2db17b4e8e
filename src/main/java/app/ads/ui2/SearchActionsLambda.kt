/*
 * Most variants take the first value of the view model's search request flow. They then start
 * background work or post one-shot events on resetEvent or locationsLiveData. The argument passed
 * to invoke is never used. Variants 3 and 4 differ only in which SearchRequestUpdater variant they
 * launch.
 */
package app.ads.ui2

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller
import kotlinx.coroutines.flow.first

// Several coroutine bodies share this class; the variant picks which one runs.
class SearchActionsLambda(
    private val viewModel: SearchFiltersViewModel,
    private val variant: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val model: SearchRequestModel? = viewModel.searchRequestStateFlow.first()
                // A null model, or one without an area, skips the background task.
                if (model != null && model.hasArea()) {
                    viewModel.runInBackground(SuspendTasks(10, model))
                }
                // Runs in every case, including a null model.
                viewModel.locationsLiveData.pending(PickupAddressSerializer)
            }

            1 -> {
                viewModel.runInBackground(DispatchingSuspendLambda(2, 11))
            }

            2 -> {
                val resetEvent = viewModel.resetEvent
                val model: SearchRequestModel? = viewModel.searchRequestStateFlow.first()
                // Only a shippable model in a shippable category clears the map. Any other case,
                // including null, falls through to refreshSearchIfNeeded.
                if (model != null && model.shippable && model.isShippableCategory) {
                    resetEvent.pending(ClearMapEvent)
                } else {
                    if (model != null) {
                        // Posted before the refresh, and only for a non-null model.
                        resetEvent.pending(SearchRequestEvent(model))
                    }
                    viewModel.refreshSearchIfNeeded()
                }
            }

            3 -> {
                // The updater is started before the model is read. Titles are updated only when
                // the model has a category.
                viewModel.runInBackground(SearchRequestUpdater(viewModel, 2))
                val model: SearchRequestModel? = viewModel.searchRequestStateFlow.first()
                if (model != null) {
                    val category = model.category
                    if (category != null) {
                        viewModel.updateAdTypeTitles(category)
                    }
                }
            }

            4 -> {
                viewModel.runInBackground(SearchRequestUpdater(viewModel, 3))
                val model: SearchRequestModel? = viewModel.searchRequestStateFlow.first()
                if (model != null) {
                    val category = model.category
                    if (category != null) {
                        viewModel.updateAdTypeTitles(category)
                    }
                }
            }

            5 -> {
                viewModel.runInBackground(DispatchingSuspendLambda(2, 12))
            }

            6 -> {
                viewModel.runInBackground(DispatchingSuspendLambda(2, 13))
            }

            else -> {
                // Covers every variant above 6 and every negative one. OpenSearchEvent is posted
                // only when both a model and a saved "caller" entry exist.
                val model: SearchRequestModel? = viewModel.searchRequestStateFlow.first()
                if (model != null) {
                    val caller = viewModel.savedState.get<SearchCaller>("caller")
                    if (caller != null) {
                        viewModel.resetEvent.pending(OpenSearchEvent(model, caller))
                    }
                }
            }
        }
    }
}
