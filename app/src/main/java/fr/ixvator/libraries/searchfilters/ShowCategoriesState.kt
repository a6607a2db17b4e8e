/*
 * Holds the categories on offer and the chosen one, which may be null.
 */
package fr.ixvator.libraries.searchfilters

import fr.ixvator.core.search.Category

data class ShowCategoriesState(
    val categories: List<Category>,
    val selectedCategory: Category?
)
