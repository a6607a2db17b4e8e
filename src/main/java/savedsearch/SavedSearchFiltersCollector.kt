/*
 * Suspend body for the saved-search filters view model whose branch is picked by `kind`: 0 passes
 * the view model's search request flow, through Qf0.t_2.n, to Qf0.t_2.j together with a
 * CustomDeeplinkActionFragment built on the view model, and any other kind acts on one pending
 * request.
 */
package savedsearch

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModel
import kotlinx.coroutines.CoroutineScope
import lambdas.CustomDeeplinkActionFragment

internal class SavedSearchFiltersCollector(
    private val viewModel: SavedSearchFiltersViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                Qf0.t_2.j(
                    Qf0.t_2.n(viewModel.searchRequestFlow),
                    CustomDeeplinkActionFragment(12, null, viewModel),
                )
            }
            else -> {
                val pending: SearchRequestModel? =
                    Qf0.t_2.t(viewModel.searchRequestFlow)
                // A null result from Qf0.t_2.t ends the call with no request run; otherwise the
                // same request goes both into ProfileCommission and into the
                // CustomDeeplinkActionFragment callback.
                if (pending != null) {
                    viewModel.runRequest(
                        ProfileCommission(pending, null, 0),
                        CustomDeeplinkActionFragment(viewModel, pending, null, 13),
                    )
                }
            }
        }
    }
}
