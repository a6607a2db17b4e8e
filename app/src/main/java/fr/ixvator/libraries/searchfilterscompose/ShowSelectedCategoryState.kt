/*
 * Data class pairing a search request model id with a nullable selected category.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.Category

data class ShowSelectedCategoryState(
    val searchRequestModelId: Long,
    val selectedCategory: Category?,
)
