/*
 * Resolves a search category by id through the reference repository that the injected provider
 * supplies.
 */
package fr.ixvator.libraries.notification

import fr.ixvator.core.search.Category
import fr.ixvator.notification.features.search.SearchCategoryResolver
import fr.ixvator.usecases.appdata.ReferenceRepositoryProvider

import io.reactivex.Single

import javax.inject.Inject

class SearchCategoryResolverImpl @Inject constructor(
    private val referenceRepositoryProvider: ReferenceRepositoryProvider
): SearchCategoryResolver {

    /**
     * The lookup runs only after the provider's Single emits a repository, and any error,
     * including one thrown by the lookup, reaches subscribers as onError.
     */
    override fun getSearchCategoryById(id: String): Single<Category> =
        referenceRepositoryProvider.get()
            .map { it.getSearchCategoryById(id) }
}
