/*
 * Cold flow that re-emits each model from source through a collector which, when
 * hydrateWithCategory is set, swaps in the result of impl.hydrateWithCategory before the
 * downstream collector sees it.
 */
package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HydratedSearchRequestModelFlow(
    private val source: Flow<SearchRequestModel>,
    private val hydrateWithCategory: Boolean,
    private val impl: SearchRequestModelUseCaseImpl
) : Flow<SearchRequestModel> {

    override suspend fun collect(collector: FlowCollector<SearchRequestModel>) {
        source.collect(HydratingSearchRequestModelCollector(collector, hydrateWithCategory, impl))
    }
}
