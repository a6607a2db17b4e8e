/*
 * Gathers the features for a category and its related categories. A parent adds its subcategories
 * and itself, while a child expands to all its siblings plus its parent. Each id is then queried
 * in turn and the results are joined in order, with duplicates kept.
 */
package fr.ixvator.usecases.searchfeatures.impl

import fr.ixvator.core.categories.AdType
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.usecases.searchfeatures.GetAllFiltersForCategoryUseCase
import fr.ixvator.usecases.searchfeatures.GetFeaturesByCategoryUseCase

import javax.inject.Inject

class GetAllFiltersForCategoryUseCaseImpl @Inject constructor(
    private val featuresUseCase: GetFeaturesByCategoryUseCase,
    private val categoriesUseCase: CategoriesUseCase,
) : GetAllFiltersForCategoryUseCase {

    override suspend operator fun invoke(categoryId: String, adType: AdType): List<Feature> {
        val fullCategoryId = getCategoryIds(categoryId)
        return getFiltersForCategories(fullCategoryId, adType)
    }

    private suspend fun getCategoryIds(categoryId: String): List<String> {
        val category = categoriesUseCase.byId(categoryId)
        // For a parent, subcategory ids come first and its own id last: parent P with children A
        // and B gives [A, B, P]. If it has no subcategories, the result is just [P].
        return if (category?.isParent == true) {
            category.subCategories?.map { it.id }.orEmpty() + categoryId
        } else {
            // If no parent is found, only the given id is kept, because the null parent id
            // appended below is removed by filterNotNull.
            val parentCategory = categoriesUseCase.parentOf(categoryId)
            val categoryIds = parentCategory
                ?.subCategories
                ?.map { it.id }
                ?: listOf(categoryId)
            categoryIds + parentCategory?.id
        }.filterNotNull()
    }

    private suspend fun getFiltersForCategories(categoryIds: List<String>, adType: AdType): List<Feature> {
        val features = mutableListOf<Feature>()
        // The lookups run one after another, so the features keep the order of the category ids.
        categoryIds.forEach {
            features += featuresUseCase(it, adType)
        }
        return features
    }
}
