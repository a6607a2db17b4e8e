package app.category.repository

import app.data.repository.FormsDataRepository
import app.filter.model.CategoryResult
import app.filter.model.Feature2
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category

/**
 * Every lookup triggers a new sync through the forms repository.
 */
class CategoryRepository(
    private val repository: FormsDataRepository
) {

    /**
     * Returns the categories of the tree, or an empty list if none are available.
     */
    suspend fun getCategories(): List<Category> = getCategoryTree()?.categories?.value ?: emptyList()

    /**
     * Finds a category by its [CategoryId].
     */
    suspend fun getCategory(id: CategoryId): Category? = getCategoryById(id.toString())

    /**
     * Finds a category by id (recursive search that checks subCategories).
     */
    suspend fun findCategoryInTree(categoryId: String): Category? {
        val tree = getCategoryTree() ?: return null
        // Unlike getCategoryById, this walks the tree from the roots instead of using the id map,
        // so it only finds categories reachable from rootCategories.
        return findCategory(tree.rootCategories) { it.categoryId == categoryId }
    }

    /**
     * Finds a category by id.
     */
    suspend fun getCategoryById(id: String): Category? {
        val tree = getCategoryTree() ?: return null
        return tree.categoriesById.value?.get(id)
    }

    /**
     * Finds the link entry registered for the given id.
     */
    suspend fun getCategoryLink(id: String): Feature2? {
        // Calls sync directly, so a failed sync gives null rather than an exception, the same as
        // getCategoryTree.
        val tree = repository.sync().getOrNull() ?: return null
        return tree.categoryLinks.value?.get(id)
    }

    /**
     * Returns the root categories of the tree.
     */
    suspend fun getRootCategories(): List<Category> {
        val tree = getCategoryTree() ?: return emptyList()
        return tree.rootCategories
    }

    /**
     * Returns the category tree.
     */
    suspend fun getCategoryTree(): CategoryResult? = repository.sync().getOrNull()

    /**
     * Returns the parent category (or null if id has no parent).
     */
    suspend fun getParentCategory(id: String): Category? {
        val categoryTree = getCategoryById(id) ?: return null
        // Returns null both when the category is unknown and when it has no parent id; a parent id
        // missing from the map also gives null.
        return getCategoryById(categoryTree.categoryParentId ?: return null)
    }

    private companion object {
        fun findCategory(
            list: List<Category>,
            predicate: (category: Category) -> Boolean
        ): Category? {
            // Depth-first, pre-order: a parent matching the predicate wins over its
            // sub-categories, and earlier siblings win over later ones.
            list.forEach { category ->
                val returnValue =
                    category.takeIf { predicate(category) }
                        ?: category.subCategories?.let { findCategory(it, predicate) }
                // Stops at the first match; an empty or null sub-category list yields null and the
                // search moves on to the next sibling.
                if (returnValue != null) return returnValue
            }
            return null
        }
    }
}
