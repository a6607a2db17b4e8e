/*
 * Checks how GetSearchSortTypeUseCase picks a sort for a category from the stored choice, the
 * categories that choice covers and the remote config list of relevance categories.
 * RemoteConfig.repository is a shared global, so each test installs its own and tearDown puts back
 * the one found when the test instance was built. A small in-memory repository holds the chosen
 * sort and its categories.
 */
package fr.ixvator.usecases.getsearchsorttype

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.core.search.SortType
import fr.ixvator.repositories.searchsorttype.SearchSortTypeRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class GetSearchSortTypeUseCaseTest {

    /**
     * Read when the test instance is created, before any test replaces it.
     */
    private val installed = RemoteConfig.repository

    @After
    fun tearDown() {
        RemoteConfig.repository = installed
    }

    private fun relevanceCategories(vararg ids: String) {
        // Answers the relevance category setting with the given ids and every other config with
        // its default value.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == SearchRemoteConfigs.SEARCH_DEFAULT_RELEVANCE_SORT_CATEGORIES) ids.toList() as T else rc.defaultValue
        }
    }

    private class InMemorySortRepository : SearchSortTypeRepository {
        val categories = mutableListOf<String>()
        var selected: SortType? = null
        override fun getCategoriesToApplySelectedSort(): List<String> = categories
        override fun addToCategoriesToApplySelectedSort(categoryId: String) {
            categories += categoryId
        }
        override fun getSelectedSortType() = selected
        override fun setSelectedSortType(sortType: SortType?) {
            selected = sortType
        }
        /**
         * Empties only the category list; the selected sort is left as it is.
         */
        override fun clearSelectedSortType() {
            categories.clear()
        }
    }

    @Test
    fun `a sort chosen for the category wins, then the relevance config, then any chosen sort`() {
        relevanceCategories("2", "9")
        val repository = InMemorySortRepository()
        val useCase = GetSearchSortTypeUseCase(repository)

        useCase.changeSearchSortType(SortType.SORT_BY_PRICE_ASCENDANT, categoryId = "2")

        // Category 2 has the price sort stored for it, so it wins over its relevance entry.
        assertEquals(SortType.SORT_BY_PRICE_ASCENDANT, useCase("2"))
        // Category 9 has no stored sort of its own and is in the relevance list.
        assertEquals(SortType.SORT_BY_RELEVANCE, useCase("9"))
        // Category 5 is in neither list, and the stored price sort is still returned.
        assertEquals(SortType.SORT_BY_PRICE_ASCENDANT, useCase("5"))
    }

    @Test
    fun `without a chosen sort the default is date, or relevance when every category is marked`() {
        relevanceCategories("9")
        val repository = InMemorySortRepository()
        val useCase = GetSearchSortTypeUseCase(repository)
        useCase.changeSearchSortType(SortType.SORT_BY_PRICE_DESCENDANT, categoryId = null)
        // A null category is stored as "0".
        assertEquals(listOf("0"), repository.categories)

        useCase.clearSelectedSortType()
        // After clearing, category 5 gets the date descending default.
        assertEquals(SortType.SORT_BY_DATE_DESCENDANT, useCase("5"))

        // Putting ALL_CATEGORIES in the relevance list makes relevance the default for any
        // category.
        relevanceCategories(GetSearchSortTypeUseCase.ALL_CATEGORIES)
        assertEquals(SortType.SORT_BY_RELEVANCE, useCase("5"))
    }
}
