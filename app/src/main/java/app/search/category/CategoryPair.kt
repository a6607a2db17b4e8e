/*
 * Pairs a category with its parent category; either may be null.
 */
package app.search.category

import fr.ixvator.core.search.Category

data class Categories(
    val category: Category?,
    val parentCategory: Category?
)
