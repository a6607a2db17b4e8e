/*
 * Adds category tracking parameters to a StepResult. When a category is given, they are resolved
 * from its id; otherwise they are built for the All category, using the label stored in the
 * repository.
 */
package app.search.requests

import builders.StepResult
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import app.category.repository.CategoryRepository
import tracking.category.CategoryParamsResolver

@Suppress("LongParameterList")
suspend fun fillCategoryLabels(
    trackingValues: StepResult,
    categoryParams: Category?,
    categoryRepository: CategoryRepository,
    categoryParamsResolver: CategoryParamsResolver
) {
    if (categoryParams != null) {
        trackingValues.putAll(categoryParamsResolver.resolveCategoryParams(categoryParams.id))
    } else {
        // A null result from the repository leaves the label empty instead of failing.
        val category = categoryRepository.getCategoryById(CategoryId.All.toString())
        val categoryLabel = category?.label ?: ""
        // The parameters are built from the All id and its label, and the last two arguments are
        // passed as empty strings.
        trackingValues.putAll(
            CategoryParamsResolver.categoryParams(
                CategoryId.All.toString(),
                categoryLabel,
                "",
                ""
            )
        )
    }
}
