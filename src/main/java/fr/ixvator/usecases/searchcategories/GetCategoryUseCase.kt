package fr.ixvator.usecases.searchcategories

import fr.ixvator.config.entity.CoreFeatureFlags
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.FormsDataRepository
import fr.ixvator.repositories.reference.ReferenceRepository
import javax.inject.Inject

class GetCategoryUseCase @Inject constructor(
    private val referenceRepository: ReferenceRepository,
    private val formsDataRepository: FormsDataRepository
) {

    /**
     * Read once per instance on first use, so a flag change after that point does not switch the
     * source for this instance.
     */
    private val useFormsData: Boolean by lazy {
        CoreFeatureFlags.GetCategoryUseCase.isEnabled
    }

    /**
     * Retrieve the list of search categories.
     */
    suspend operator fun invoke(): List<Category> {
        if (!useFormsData) return referenceRepository.getSearchCategories()

        // A failed forms-data fetch gives an empty list rather than null.
        val categories = getFormsDataCategories().orEmpty()
        return categories
    }

    /**
     * Retrieve a category by its [id].
     * @return Category if found, null otherwise.
     */
    suspend fun by(id: CategoryId): Category? = byId(id.toString())

    /**
     * Retrieve a category by its [id].
     * @return Category if found, null otherwise.
     */
    suspend fun byId(id: String): Category? {
        if (!useFormsData) return referenceRepository.getSearchCategoryById(id)

        // A failed or empty forms-data fetch yields null here, and no fallback to the reference
        // repository happens while the flag is on.
        val categories = getFormsDataCategories()
            ?: return null

        return searchIn(categories) { category ->
            category.id == id
        }
    }

    /**
     * Retrieve a category by its [deeplink].
     * @return Category if found, null otherwise.
     */
    suspend fun byDeeplink(deeplink: String): Category? {
        if (!useFormsData) return referenceRepository.getSearchCategoryByDeeplinkValue(deeplink)

        val categories = getFormsDataCategories()
            ?: return null

        return searchIn(categories) { category ->
            category.deeplink == deeplink
        }
    }

    suspend fun parentOf(category: Category): Category? = parentOf(category.id)

    /**
     * Retrieve the first category that contains the category with [categoryId].
     */
    suspend fun parentOf(categoryId: String): Category? {
        if (!useFormsData) return referenceRepository.getSearchParentCategory(categoryId)

        val categories = getFormsDataCategories()
            ?: return null

        // Because the search is pre-order, the first category containing the id is returned, and
        // that may be an ancestor higher up than the direct parent.
        return searchIn(categories) { category ->
            category.contains(categoryId)
        }
    }

    private suspend fun getFormsDataCategories(): List<Category>? {
        val categories = formsDataRepository.get().getOrNull()?.categories
        return categories
    }

    /**
     * Depth-first search through [categories] and their sub-categories.
     */
    private fun searchIn(categories: Collection<Category>, criteria: (Category) -> Boolean): Category? {
        // Depth-first and pre-order: a category matching the criteria wins over any of its
        // descendants, and earlier siblings' subtrees are searched before later siblings. The
        // non-local return exits searchIn with the first match.
        return categories.firstNotNullOfOrNull { category ->

            if (criteria(category)) return category

            val subCategories = category.subCategories
            // Leaves with null or empty sub-categories yield null, so the search moves on to the
            // next sibling.
            if (subCategories.isNullOrEmpty()) return@firstNotNullOfOrNull null

            searchIn(subCategories, criteria)
        }
    }
}
