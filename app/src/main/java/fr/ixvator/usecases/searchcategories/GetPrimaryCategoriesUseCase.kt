/*
 * Fetches forms data from the repository and returns its primary categories, or an empty list when
 * the fetch fails or holds no categories.
 */
package fr.ixvator.usecases.searchcategories

import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.FormsDataRepository
import javax.inject.Inject

internal class GetPrimaryCategoriesUseCase @Inject constructor(
    private val formsDataRepository: FormsDataRepository
) {
    suspend operator fun invoke(): List<Category> = formsDataRepository.get().getOrNull()?.primaryCategories.orEmpty()
}
