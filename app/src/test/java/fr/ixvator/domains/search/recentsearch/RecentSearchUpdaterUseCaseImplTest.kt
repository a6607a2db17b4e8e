/*
 * Tests how RecentSearchUpdaterUseCaseImpl.onNewSearchRequestModelCreated moves the recent-search
 * flag between saved searches. Its three collaborators are fakes driven by mutable fields: the
 * save fake records each id and flag, the difference counter returns manyDifferences, and the
 * lookup returns existing. The traced saves show the order of writes: unflag the previous recent
 * search, then save or flag the new search, or insert a flagged copy. Fields keep their values
 * within a test, so the second test clears saves and resets the fakes before each case.
 */
package fr.ixvator.domains.search.recentsearch

import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.search.usecases.recentsearch.CountRecentSearchDifferencesUseCase
import fr.ixvator.domains.search.usecases.recentsearch.FindAlreadyExistingRecentSearchUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.searchrequest.FakeSearchRequestModelUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentSearchUpdaterUseCaseImplTest {

    /** Each save is recorded as (id, isRecentSearch) at the time of the call; new rows get id 42. */
    private val saves = mutableListOf<Pair<Long, Boolean>>()
    /**
     * Read by the difference fake on every call. False makes the new search count as a close
     * variant of the initial one.
     */
    private var manyDifferences = false
    /**
     * The equivalent recent search the lookup reports; null means none is found.
     */
    private var existing: SearchRequestModel? = null

    private val useCase = RecentSearchUpdaterUseCaseImpl(
        searchRequestModelUseCase = FakeSearchRequestModelUseCase(_coSaveModel = {
            saves += it.id to it.isRecentSearch
            ResultOf.Success(if (it.id == 0L) 42L else it.id)
        }),
        countRecentSearchDifferencesUseCase = object : CountRecentSearchDifferencesUseCase {
            override fun hasManyDifferencesBetweenRecentSearch(
                searchRequestModel: SearchRequestModel,
                other: SearchRequestModel,
            ) = manyDifferences
        },
        findAlreadyExistingRecentSearchUseCase = object : FindAlreadyExistingRecentSearchUseCase {
            override suspend fun invoke(searchRequestModel: SearchRequestModel) = existing
        },
    )

    private fun model(id: Long, categoryId: String?, isRecentSearch: Boolean) = SearchRequestModel(
        id = id,
        category = categoryId?.let { Category(id = it) },
        isRecentSearch = isRecentSearch,
    )

    @Test
    fun `a first search unflags the equivalent recent search and is copied into a new recent search`() = runBlocking {
        // An equivalent recent search with id 5 exists in the same category as the new search.
        existing = model(id = 5, categoryId = "12", isRecentSearch = true)
        val search = model(id = 7, categoryId = "12", isRecentSearch = false)

        val recent = useCase.onNewSearchRequestModelCreated(search, initialRecentSearchRequest = null)

        // Id 42 means the returned search is a newly inserted copy, not the search with id 7.
        assertEquals(42L, recent.id)
        assertTrue(recent.isRecentSearch)
        // The search passed in stays unflagged; only the copy carries the flag.
        assertFalse(search.isRecentSearch)
        // The old recent search is unflagged, then the search itself, then its copy is inserted.
        assertEquals(listOf(5L to false, 7L to false, 0L to true), saves)
    }

    @Test
    fun `with an initial search the flag moves by category, differences and eligibility`() = runBlocking {
        // Same category, few differences: the new search replaces the initial recent search.
        var initial = model(id = 1, categoryId = "12", isRecentSearch = true)
        var search = model(id = 2, categoryId = "12", isRecentSearch = false)
        // With few differences, id 1 is unflagged and id 2 is flagged in place and returned as the
        // same instance.
        assertSame(search, useCase.onNewSearchRequestModelCreated(search, initial))
        assertEquals(listOf(1L to false, 2L to true), saves)

        // Same category, many differences: the new search becomes one more recent search.
        saves.clear()
        manyDifferences = true
        initial = model(id = 1, categoryId = "12", isRecentSearch = true)
        search = model(id = 2, categoryId = "12", isRecentSearch = false)
        useCase.onNewSearchRequestModelCreated(search, initial)
        // Only the new search is saved; the initial one is neither written nor unflagged.
        assertEquals(listOf(2L to true), saves)
        assertTrue(initial.isRecentSearch)

        // No category, keywords or filter: the initial recent search keeps the flag, nothing is saved.
        saves.clear()
        initial = model(id = 1, categoryId = null, isRecentSearch = true)
        search = model(id = 2, categoryId = null, isRecentSearch = false)
        useCase.onNewSearchRequestModelCreated(search, initial)
        assertEquals(emptyList<Pair<Long, Boolean>>(), saves)

        // Another category: the equivalent recent search is unflagged and the new search flagged.
        saves.clear()
        // Category 30 differs from the initial search's 12, so the lookup's result is what gets
        // unflagged, not the initial search.
        existing = model(id = 5, categoryId = "30", isRecentSearch = true)
        search = model(id = 2, categoryId = "30", isRecentSearch = false)
        useCase.onNewSearchRequestModelCreated(search, model(id = 1, categoryId = "12", isRecentSearch = true))
        // The initial search with id 1 is not written at all in this case.
        assertEquals(listOf(5L to false, 2L to true), saves)
    }

    @Test
    fun `a first search with nothing to remember is returned as is and not saved`() = runBlocking {
        existing = model(id = 5, categoryId = "12", isRecentSearch = true)
        val search = model(id = 7, categoryId = null, isRecentSearch = false)

        // existing is set but never unflagged, because a search with no category, keywords or
        // filter stops before any save.
        assertSame(search, useCase.onNewSearchRequestModelCreated(search, initialRecentSearchRequest = null))
        assertFalse(search.isRecentSearch)
        assertEquals(emptyList<Pair<Long, Boolean>>(), saves)
    }
}
