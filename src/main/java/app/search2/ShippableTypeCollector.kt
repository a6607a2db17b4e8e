/*
 * Maps each incoming SearchRequestModel to a derived value and forwards it downstream. Mode 0
 * resolves a shippable type from the category and the two delivery flags, and any other mode
 * builds the list of sort options. The value is cast from Any?, so anything else throws
 * ClassCastException.
 */
package app.search2

import app.sorting.SortOrderType
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class ShippableTypeCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: SearchResultsContainerViewModel,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Emits the shippable type matching the request
            0 -> {
                val model = value as SearchRequestModel
                val type = viewModel.shippableTypeResolver.resolve(
                    model.categoryId,
                    model.shippableOnly,
                    model.deliveryOnly
                )
                downstream.emit(type)
            }
            // Emits the sort options available for the request
            else -> {
                val model = value as SearchRequestModel
                val sortOptions = buildList {
                    add(SortOrderType.SortByDateAsc)
                    add(SortOrderType.SortByDateDesc)
                    // The category is matched against the string form of
                    // CategoryId.Jobs.JobOffers, so job offers get salary sorts in place of price
                    // sorts.
                    if (model.categoryId == CategoryId.Jobs.JobOffers.toString()) {
                        add(SortOrderType.SortBySalaryAsc)
                        add(SortOrderType.SortBySalaryDesc)
                    } else {
                        add(SortOrderType.SortByPriceAsc)
                        add(SortOrderType.SortByPriceDesc)
                    }
                    add(SortOrderType.SortByRelevance)
                    // Distance sorting needs a location and neither delivery filter. For example,
                    // a job-offer request with a location and both flags false yields six options:
                    // date asc, date desc, salary asc, salary desc, relevance and distance.
                    // Setting deliveryOnly drops distance and leaves five.
                    if (model.hasLocation() && !model.deliveryOnly && !model.shippableOnly) {
                        add(SortOrderType.SortByDistance)
                    }
                }.toImmutableList()
                // The options are emitted as an immutable list in the order they were added.
                downstream.emit(sortOptions)
            }
        }
    }
}
