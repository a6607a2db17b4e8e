/*
 * Runs a search limited to the job offers category. It loads that category and wraps its id and
 * name into a search request, using the name for both display fields. It returns the repository
 * result and throws if the category is absent or the search fails.
 */
package app.jobsearch

import app.category.repository.CategoryRepository
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import search.repository.SearchRequestRepositoryImpl

internal class JobOffersSearchUseCase(
	private val searchRepository: SearchRequestRepositoryImpl,
	private val categoryRepository: CategoryRepository,
) {

	suspend fun searchJobOffers(): SearchRequestModel {
		val jobCategory = requireNotNull(categoryRepository.getCategory(CategoryId.Jobs.JobOffers))

		val category = Category(
			id = jobCategory.id,
			name = jobCategory.name,
			localizedName = jobCategory.name
		)

		val searchRequest = SearchRequestModel(category = category)

		return searchRepository.search(searchRequest).getOrThrow()
	}
}
