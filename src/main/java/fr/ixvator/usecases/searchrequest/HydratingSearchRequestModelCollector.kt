/*
 * Forwards each received model downstream, first passing it through impl.hydrateWithCategory when
 * the flag is set, otherwise unchanged.
 */
package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.flow.FlowCollector

class HydratingSearchRequestModelCollector(
    private val collector: FlowCollector<SearchRequestModel>,
    private val hydrateWithCategory: Boolean,
    private val impl: SearchRequestModelUseCaseImpl
) : FlowCollector<SearchRequestModel> {

    override suspend fun emit(value: SearchRequestModel) {
        val hydratedValue = if (hydrateWithCategory) {
            impl.hydrateWithCategory(value)
        } else {
            value
        }
        // Suspends until downstream handles the value, so models arrive in source order.
        collector.emit(hydratedValue)
    }
}
