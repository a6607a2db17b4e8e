package fr.ixvator.repositories.searchsorttype

import fr.ixvator.core.search.SortType

/**
 * The sort type the user selected, and the categories it applies to.
 */
interface SearchSortTypeRepository {

    fun getCategoriesToApplySelectedSort(): List<String>

    fun addToCategoriesToApplySelectedSort(categoryId: String)

    fun getSelectedSortType(): SortType?

    fun setSelectedSortType(sortType: SortType?)

    fun clearSelectedSortType()
}
