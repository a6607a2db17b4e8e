/*
 * Defines a search UI state entry that wraps one category item.
 */
package app.search4

import app.search.model.CategoryItem

data class ContainerItem(val keywordSearchItem: CategoryItem) : SearchUiState()
