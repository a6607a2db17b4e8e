/*
 * Contract for fetching a search Category asynchronously by its id.
 */
package fr.ixvator.notification.features.search

import fr.ixvator.core.search.Category
import io.reactivex.Single

interface SearchCategoryResolver {
    fun getSearchCategoryById(id: String): Single<Category>
}
