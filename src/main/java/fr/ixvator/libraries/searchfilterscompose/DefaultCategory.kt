/*
 * Looks up the default category, CategoryId.All, through the view model's categories use case.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category

/**
 * Suspends until the use case returns the category.
 */
internal suspend fun AbstractSearchFiltersViewModel.defaultCategory(): Category {
    return categoriesUseCase.by(id = CategoryId.All)
}
