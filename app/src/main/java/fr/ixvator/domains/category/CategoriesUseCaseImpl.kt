package fr.ixvator.domains.category

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.entities.FormsData

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import kotlinx.coroutines.rx3.rxSingle

/**
 * Implementation of [CategoriesUseCase]
 */
class CategoriesUseCaseImpl @Inject constructor(
        @JvmField val repository: FormsDataRepository
) : CategoriesUseCase {

    /**
     * Warmup the categories feature
     *
     * @return the forms data or null if anything went wrong
     */
    override suspend fun warmup(): FormsData? = formsData()

    /**
     * Get the specified category or null if anything went wrong
     *
     * @param id the category id we're looking to fetch
     * @return the specified category
     */
    override suspend fun by(id: CategoryId): Category? = byId(id.toString())

    /**
     * Get the specified category or null if anything went wrong
     *
     * @param id the category id we're looking to fetch
     * @return the specified category
     */
    override suspend fun byId(id: String): Category? = formsData()?.categoriesById?.get(id)

    /**
     * Get the specified category or null if anything went wrong
     *
     * @param deeplink the category deeplink we're looking to fetch
     * @return the specified category
     */
    override suspend fun byDeeplink(deeplink: String): Category? {
        // Searches the primary category tree depth first, skipping mirror entries, so a deeplink
        // that also appears on a mirror resolves to the non-mirror category. Returns null when
        // forms data is missing or nothing matches.
        return formsData()?.primaryCategories?.let { search(it) { c -> c.deeplink == deeplink && !c.isMirror } }
    }

    /**
     * Get the parent of a category
     *
     * @param category category we're trying to get fetch the parent
     * @return the parent of the given category
     */
    override suspend fun parentOf(category: Category): Category? = parentOf(category.id)

    /**
     * Each lookup calls byId, which loads forms data again, so the parent is resolved with a
     * second fetch. Returns null when the category is unknown, has no parent id, or the parent id
     * is not in the map.
     */
    override suspend fun parentOf(categoryId: String): Category? {
        return byId(categoryId)?.categoryParentId?.let { byId(it) }
    }

    /**
     * Fetch every categories
     */
    override suspend fun all(): List<Category> = formsData()?.allCategories ?: emptyList()

    /**
     * Fetch every categories
     */
    @Deprecated("Replacing Rx with coroutines", ReplaceWith("all"))
    override fun allRx(): Single<List<Category>> = rxSingle { all() }

    /**
     * Fetch important categories families only.
     */
    override suspend fun families(): List<Category> {
        // Falls back to an empty list rather than null when forms data cannot be loaded, the same
        // as all().
        return formsData()?.primaryCategories ?: emptyList()
    }

    /**
     * Gets the forms datas
     */
    suspend fun formsData(): FormsData? = repository.get().getOrNull()

    /**
     * Search the specified category by filter
     */
    fun search(categories: Collection<Category>, predicate: (Category) -> Boolean): Category? {
        // Pre-order traversal: a category is tested before its children, and siblings are checked
        // only after a whole subtree, so the first match in that order wins.
        categories.forEach { category ->
            if (predicate.invoke(category)) {
                return category
            }
            // A null subCategories marks a leaf and ends recursion down that branch.
            val children = category.subCategories
            if (children != null) {
                val subCategory = search(children, predicate)
                if (subCategory != null) {
                    return subCategory
                }
            }
        }
        return null
    }
}
