/*
 * Exposes the search category list as one shared injected instance wrapping the API service.
 */
package fr.ixvator.repositories.categories.sources

import fr.ixvator.repositories.categories.SearchCategoriesApiService
import fr.ixvator.repositories.categories.models.CategoryResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchCategoriesRemoteDataSource @Inject constructor(
    private val api: SearchCategoriesApiService
) {

    /**
     * Returns the service's Single as is, adding no mapping, retry or caching.
     */
    fun getCategories(): Single<List<CategoryResponse>> = api.getSearchCategories()
}
