package app.search.category

import app.category.repository.CategoryRepository
import ad.model.PubCategory
import fr.ixvator.core.search.Category

/**
 * Looks up a category in the repository and maps it to its display model (id, label, isParent).
 */
class CategoryLookup(private val repository: CategoryRepository) {
    /**
     * Resolves through the repository's parent lookup and returns null when the repository finds
     * nothing. The result keeps only id, label and the isParent flag.
     */
    suspend fun fetchCategory(category: Category): PubCategory? {
        return repository.getParentCategory(category.id)
            ?.let { PubCategory(it.id, it.label, it.isParent()) }
    }

    /**
     * Resolves through the repository's id lookup and returns null when the repository finds
     * nothing. The mapping matches fetchCategory.
     */
    suspend fun fetchParentCategory(category: Category): PubCategory? {
        return repository.getCategoryById(category.id)
            ?.let { PubCategory(it.id, it.label, it.isParent()) }
    }
}
