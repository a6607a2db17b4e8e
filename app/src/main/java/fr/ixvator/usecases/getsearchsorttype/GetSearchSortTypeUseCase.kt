/*
 * Picks the search sort type for a category and records the sort the user chose. invoke checks
 * four cases in order: categories the repository lists for the selected sort, then categories the
 * remote config lists as defaulting to relevance, then any stored selected sort, and finally a
 * fallback default. The fallback is relevance only when the config list contains ALL_CATEGORIES,
 * and date descending otherwise. changeSearchSortType stores a sort and registers a category for
 * it, and clearSelectedSortType resets the stored sort. Remote config is read again on every call,
 * not cached.
 */
package fr.ixvator.usecases.getsearchsorttype

import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SortType
import fr.ixvator.repositories.searchsorttype.SearchSortTypeRepository
import javax.inject.Inject

class GetSearchSortTypeUseCase @Inject constructor(
    private val searchSortTypeRepository: SearchSortTypeRepository
) {

    /**
     * Reads remote config on each access and is true only when the relevance list holds the
     * ALL_CATEGORIES marker.
     */
    private val allCategoriesAreOpenToRelevanceSortByDefault: Boolean
        get() = RemoteConfig.repository.get(SearchRemoteConfigs.SEARCH_DEFAULT_RELEVANCE_SORT_CATEGORIES)
            .contains(ALL_CATEGORIES)

    private fun isCategoryWithRelevanceSortByDefault(categoryId: String): Boolean =
        RemoteConfig.repository.get(SearchRemoteConfigs.SEARCH_DEFAULT_RELEVANCE_SORT_CATEGORIES)
            .contains(categoryId)

    private fun getDefaultSortType(): SortType =
        if (allCategoriesAreOpenToRelevanceSortByDefault) {
            SortType.SORT_BY_RELEVANCE
        } else {
            SortType.SORT_BY_DATE_DESCENDANT
        }

    private fun isCategoryWithSelectedSort(categoryId: String): Boolean =
        searchSortTypeRepository.getCategoriesToApplySelectedSort().contains(categoryId)

    /**
     * Example: a category that is in neither list, with no stored sort, falls through to
     * getDefaultSortType.
     */
    operator fun invoke(categoryId: String): SortType =
        if (isCategoryWithSelectedSort(categoryId)) {
            // A category registered for the selected sort requires a stored sort, so a null sort
            // here throws IllegalArgumentException.
            searchSortTypeRepository.getSelectedSortType() ?: throw IllegalArgumentException(
                "selectedSortType can be null if the category ids is not empty "
            )
        } else if (isCategoryWithRelevanceSortByDefault(categoryId)) {
            SortType.SORT_BY_RELEVANCE
        } else if (searchSortTypeRepository.getSelectedSortType() != null) {
            requireNotNull(searchSortTypeRepository.getSelectedSortType())
        } else {
            getDefaultSortType()
        }

    fun changeSearchSortType(sortType: SortType, categoryId: String?) {
        searchSortTypeRepository.setSelectedSortType(sortType)
        // A null categoryId is registered as the string form of CategoryId.All.
        searchSortTypeRepository.addToCategoriesToApplySelectedSort(
            categoryId = categoryId ?: CategoryId.All.toString()
        )
    }

    fun clearSelectedSortType() {
        if (searchSortTypeRepository.getSelectedSortType() != null) {
            searchSortTypeRepository.setSelectedSortType(null)
        }
        searchSortTypeRepository.clearSelectedSortType()
    }

    companion object {
        @Deprecated("Hardcoded marker for all categories")
        const val ALL_CATEGORIES = "-1"
    }
}
