/*
 * Converts a search Category into a PubCategory, either for the category itself or for its parent.
 * On each call, a remote config flag picks the source: the categories use case, or the full apps
 * data category list fetched from the repository. Both paths return null when the category or its
 * parent cannot be found. A fixed all-categories PubCategory is also exposed as a default.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.pubcore.models.PubCategory
import fr.ixvator.repositories.categories.models.AppsDataCategory
import fr.ixvator.repositories.categories.repositories.CategoriesRepository
import javax.inject.Inject

class PubCategoryMapper @Inject constructor(
    private val categoriesRepository: CategoriesRepository,
    private val categoriesUseCase: CategoriesUseCase
) {
    /**
     * The flag is read on every call, so changing it remotely switches the source without
     * recreating the mapper.
     */
    suspend fun toPubCategory(category: Category): PubCategory? {
        // The remote config selects the categories use case or the apps data repository
        return if (RemoteConfig.repository.get(PubRemoteConfigs.PubCategoriesUseCaseMigration)) {
            fromFDataCategoryToPubCategory(category)
        } else {
            fromAppsDataCategoryToPubCategory(category)
        }
    }

    /**
     * The getter builds a new instance on each access, using the id of CategoryId.All with no
     * label.
     */
    val defaultPubCategory: PubCategory
        get() = PubCategory(
            id = CategoryId.All.toString(),
            label = null,
            isParent = false
        )

    /**
     * This uses the same flag as toPubCategory, so both methods read from the same source for a
     * given flag value.
     */
    suspend fun toParentPubCategory(category: Category): PubCategory? {
        return if (RemoteConfig.repository.get(PubRemoteConfigs.PubCategoriesUseCaseMigration)) {
            fromFDataCategoryToParentPubCategory(category)
        } else {
            fromAppsDataCategoryToParentPubCategory(category)
        }
    }

    private suspend fun fromFDataCategoryToParentPubCategory(category: Category): PubCategory? {
        return categoriesUseCase.parentOf(category.id)?.mapToPubCategory()
    }

    private suspend fun fromFDataCategoryToPubCategory(category: Category): PubCategory? {
        return categoriesUseCase.byId(category.id)?.mapToPubCategory()
    }

    private suspend fun fromAppsDataCategoryToParentPubCategory(category: Category): PubCategory? {
        // getOrThrow passes a repository failure up to the caller as an exception instead of a
        // null result.
        val appsCategories: List<AppsDataCategory> = categoriesRepository.get().getOrThrow()
        // This takes three lookups in one list. For example, id 12 with parent 5 returns category
        // 5 marked as parent, but returns null if 5 is not in the list.
        val appsCategory = appsCategories.find { category.id == it.categoryId } ?: return null
        val appsParentId = appsCategory.parentCategoryId ?: return null
        val appsParentCategory = appsCategories.find { appsParentId == it.categoryId } ?: return null
        return PubCategory(
            id = appsParentCategory.categoryId,
            label = appsParentCategory.categoryLabel,
            isParent = true
        )
    }

    private suspend fun fromAppsDataCategoryToPubCategory(category: Category): PubCategory? {
        val appsCategories: List<AppsDataCategory> = categoriesRepository.get().getOrThrow()
        val appsCategory = appsCategories.find { category.id == it.categoryId } ?: return null
        return PubCategory(
            id = category.id,
            label = appsCategory.categoryLabel,
            isParent = appsCategory.parentCategoryId == null
        )
    }

    private fun Category.mapToPubCategory() = PubCategory(
        id = id,
        label = label,
        isParent = isParent
    )
}
