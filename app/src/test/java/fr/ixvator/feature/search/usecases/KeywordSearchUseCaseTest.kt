/*
 * Checks the keyword search use case against stub repositories. Completions get their search
 * category from the reference repository by category id, recent searches become keyword criteria,
 * and a new keyword is saved. The recent search stub logs its calls so the test can check the
 * limit asked for and the keyword saved.
 */
package fr.ixvator.feature.search.usecases

import fr.ixvator.feature.search.entities.KeywordSearchCriteria
import fr.ixvator.repositories.categories.Category
import fr.ixvator.repositories.recentSearch.RecentSearchRepository
import fr.ixvator.repositories.recentSearch.entities.KeywordSearchCriteriaDatabaseModel
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.searchcompletion.SearchCompletionRepository
import fr.ixvator.repositories.searchcompletion.entity.SearchCompletion
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class KeywordSearchUseCaseTest {

    /**
     * Logs the limit of each recent search read and the keyword of each save, in call order.
     */
    private val recentSearches = object : RecentSearchRepository {
        val calls = mutableListOf<String>()
        override fun retrieveRecentSearch(limit: Int) =
            Single.just(listOf(KeywordSearchCriteriaDatabaseModel(1, "vélo"), KeywordSearchCriteriaDatabaseModel(2, "vtt"))).also { calls += "recent $limit" }
        override fun getRecentSearchByKeyword(keyword: String) = Single.just(listOf(KeywordSearchCriteriaDatabaseModel(1, "vélo")))
        override fun addSearchKeyword(keywordSearchCriteriaDatabaseModel: KeywordSearchCriteriaDatabaseModel) =
            Completable.complete().also { calls += "add ${keywordSearchCriteriaDatabaseModel.keyword}" }
        override fun deleteRecentSearchKeyword(keyword: String): Completable = Completable.complete()
    }

    private val completions = object : SearchCompletionRepository {
        // One completion has category id 55 and the other has no id, covering both lookup
        // outcomes.
        override fun getCompletion(keyword: String) = Single.just(listOf(SearchCompletion("55", "vélo électrique"), SearchCompletion(null, "vélo")))
    }

    // Only the search category lookup is answered: the use case calls nothing else on the references.
    private val bikes = Category().apply { categoryId = "55"; label = "Vélos" }
    /**
     * A dynamic proxy implements the whole interface: any call other than the category lookup
     * fails the check, and any id but 55, null included, gives no category.
     */
    private val references = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReferenceRepository::class.java)) { _, method, args ->
        check(method.name == "getSearchCategoryById")
        if (args[0] == "55") bikes else null
    } as ReferenceRepository

    /**
     * Built once per test instance, so the call log starts empty in each test.
     */
    private val useCase = KeywordSearchUseCase(recentSearches, completions, references)

    @Test
    fun `each suggestion gets the search category of its category id`() {
        val suggestions = useCase.getSuggestionsMatching("vélo").blockingGet()

        assertEquals(listOf("vélo électrique", "vélo"), suggestions.map { it.text })
        // The null-id completion is kept with no category, and the order of completions is
        // unchanged.
        assertEquals(listOf(bikes, null), suggestions.map { it.category })
    }

    @Test
    fun `the five last searches are read as keywords and a new one is saved`() {
        // Stored models become criteria by keyword alone, in stored order.
        assertEquals(listOf(KeywordSearchCriteria("vélo"), KeywordSearchCriteria("vtt")), useCase.getRecentKeywordSearches().blockingGet())
        useCase.saveSearchByKeyword("trottinette").blockingAwait()
        // The read asked for a limit of 5, and the new keyword was saved once after it.
        assertEquals(listOf("recent 5", "add trottinette"), recentSearches.calls)
    }
}
