/*
 * Builds a SearchRequest for offer ads sorted by time, descending, paged by pivot, tagged with the
 * owner's user id.
 */
package app.nearby

import app.search.serial.SortCriterion
import search.SortOrder
import fr.ixvator.core.User
import fr.ixvator.core.search.Filters
import fr.ixvator.core.search.SearchRequest

class TalneRexSearchFunction(private val owner: TalneRexSearchRepository) {

    suspend operator fun invoke(pivot: String?, limit: Int?): SearchRequest {
        return SearchRequest().apply {
            this.pivot = pivot
            // A null limit falls back to 6.
            this.limit = limit ?: 6
            // The only filter set is ad_type, limited to the single value offer.
            filters = Filters(
                selectedFilters = linkedMapOf(
                    "ad_type" to listOf("offer")
                )
            )
            sortBy = SortCriterion.TIME
            sortOrder = SortOrder.DESCENDANT
            // userProvider is called on every invocation, so each request carries the id current
            // at build time.
            userId = owner.userProvider.invoke().id
        }
    }
}
