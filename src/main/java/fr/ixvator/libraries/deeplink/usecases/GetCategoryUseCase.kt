/*
 * Finds a search category by id or deeplink value, either through the reference repository or by
 * searching the category tree from forms data, chosen by a feature flag. On the forms-data path,
 * categories are fetched on every call and then searched depth-first.
 */
package fr.ixvator.libraries.deeplink.usecases

import fr.ixvator.config.entity.CoreFeatureFlags
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.repositories.reference.ReferenceRepository
import javax.inject.Inject

/**
 * Use case to search for [Category] in legacy or migrated source.
 */
class GetCategoryUseCase @Inject constructor(
    private val referenceRepository: ReferenceRepository,
    private val formsDataRepository: FormsDataRepository
) {

    /**
     * Lazy, so the flag is read on first lookup and then stays fixed for this instance.
     */
    private val useAppsData by lazy { CoreFeatureFlags.AppsDataDeeplink.isEnabled }

    /**
     * Search by category id.
     */
    suspend fun byId(id: String): Category? {
        return if (!useAppsData) {
            referenceRepository.getSearchCategoryById(id)
        } else {
            val categories = categories()
            if (categories == null) null else search(categories) { it.id == id }
        }
    }

    /**
     * Search by category deep link value.
     */
    suspend fun byDeeplink(deeplink: String): Category? {
        return if (!useAppsData) {
            referenceRepository.getSearchCategoryByDeeplinkValue(deeplink)
        } else {
            val categories = categories()
            if (categories == null) null else search(categories) { it.deeplink == deeplink }
        }
    }

    private suspend fun categories(): Set<Category>? {
        // A failed result gives null, so the lookup returns null without searching.
        return formsDataRepository.get().getOrNull()?.categories
    }

    private fun search(
        categories: Collection<Category>,
        block: Category.() -> Boolean
    ): Category? {
        // Pre-order depth-first: each parent is tested before its subcategories, so if a parent
        // and a child share an id, the parent is returned.
        categories.forEach { first ->
            if (first.block()) {
                return first
            }
            val child = first.subCategories
            if (child != null) {
                val match = search(child, block)
                if (match != null) {
                    return match
                }
            }
        }
        return null
    }
}
