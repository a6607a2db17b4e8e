package adsource

import kotlinx.coroutines.flow.first

/**
 * Fetches the next page when [index] is among the last ten loaded items and the results are not on their last page.
 */
class PrefetchNextPageCheck(
    private val index: Int,
    private val holder: SearchResultsFlows
) {
    suspend operator fun invoke() {
        val result = holder.requestFlow.first()
        val currentItems = holder.loadedResults.first()
        if (result.isLastPage) return
        // With 25 loaded items, any index of 15 or more requests the next page at offset 25. With
        // fewer than ten items, every index qualifies.
        if (index >= currentItems.size - 10) {
            // The loaded item count is passed as the offset of the next page.
            holder.pagingRepository.pageWithDefaults(
                holder.searchRequestModel,
                currentItems.size
            )
        }
    }
}
