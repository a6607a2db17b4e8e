/*
 * Covers the fallback of RecentSearchUpdaterUseCaseImpl when no initial recent search is given and
 * no equivalent one exists. The save fake records each saved id and flag, throws on the first call
 * and returns a Failure on later calls, so every save the use case tries goes wrong. The test
 * shows that the use case catches the thrown save and flags the given search itself instead of a
 * copy. It still returns that search after its own save fails.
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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentSearchUpdaterUseCaseImplOnNewSearchRequestModelCreatedWithoutInitialSearchTest {

    /** Each save is recorded as (id, isRecentSearch); the first one throws, the next ones fail. */
    private val saves = mutableListOf<Pair<Long, Boolean>>()

    /**
     * The difference counter errors if called, which checks that this path never compares
     * searches. The lookup always reports no existing recent search.
     */
    private val useCase = RecentSearchUpdaterUseCaseImpl(
        searchRequestModelUseCase = FakeSearchRequestModelUseCase(_coSaveModel = {
            saves += it.id to it.isRecentSearch
            if (saves.size == 1) throw IllegalStateException("database closed")
            ResultOf.Failure(IllegalStateException("database closed"))
        }),
        countRecentSearchDifferencesUseCase = object : CountRecentSearchDifferencesUseCase {
            override fun hasManyDifferencesBetweenRecentSearch(searchRequestModel: SearchRequestModel, other: SearchRequestModel) =
                error("unused")
        },
        findAlreadyExistingRecentSearchUseCase = object : FindAlreadyExistingRecentSearchUseCase {
            override suspend fun invoke(searchRequestModel: SearchRequestModel): SearchRequestModel? = null
        },
    )

    @Test
    fun `when the copy cannot be saved the search itself is flagged as the recent search, even if that save fails too`() = runBlocking {
        val search = SearchRequestModel(id = 7, category = Category(id = "12"), isRecentSearch = false)

        val recent = useCase.onNewSearchRequestModelCreated(search, initialRecentSearchRequest = null)

        // assertSame shows that the very instance passed in is returned, with its flag changed in
        // place.
        assertSame(search, recent)
        assertTrue(recent.isRecentSearch)
        // The unflagging save of the copy throws, then the fallback flags and saves the search itself.
        assertEquals(listOf(7L to false, 7L to true), saves)
    }
}
