/*
 * Returns the category list from CategoriesUseCase.all(), suspending until that call completes.
 */
package fr.ixvator.usecases.renvelio

import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase

suspend fun fetchCategories(categoriesUseCase: CategoriesUseCase): List<Category> =
    categoriesUseCase.all()
