/*
 * Wraps a category id and prints itself with the label Category.
 */
package category

import fr.ixvator.core.categories.CategoryId

data class CategoryWrapper(
    val categoryId: CategoryId
) {
    override fun toString(): String = "Category(categoryId=$categoryId)"
}
