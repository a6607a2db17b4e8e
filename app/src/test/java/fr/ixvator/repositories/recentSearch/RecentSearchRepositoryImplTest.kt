/*
 * Checks RecentSearchRepositoryImpl against a Room database subclass whose keywordSearchDao
 * returns an in-memory fake and whose other DAOs and Room hooks throw. The fake starts with two
 * rows, appends on add, records the limit passed to the list query, finds rows by keyword and
 * removes them by id. The test shows that saving appends, listing forwards the limit, and deleting
 * by text removes the matching row, while an unknown keyword completes without error and removes
 * nothing.
 */
package fr.ixvator.repositories.recentSearch

import androidx.room.InvalidationTracker
import fr.ixvator.repositories.database.LbcDatabase
import fr.ixvator.repositories.recentSearch.database.KeywordSearchDao
import fr.ixvator.repositories.recentSearch.entities.KeywordSearchCriteriaDatabaseModel
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class RecentSearchRepositoryImplTest {

    private class FakeKeywordSearchDao : KeywordSearchDao {
        /**
         * The seeded rows vélo (id 1) and table (id 2) precede anything the test adds.
         */
        val rows = mutableListOf(KeywordSearchCriteriaDatabaseModel(1, "vélo"), KeywordSearchCriteriaDatabaseModel(2, "table"))
        var limit: Int? = null
        override fun addSearchCriteria(keywordSearchCriteria: KeywordSearchCriteriaDatabaseModel): Long {
            rows += keywordSearchCriteria
            return rows.size.toLong()
        }
        override fun getSearchCriteria(limit: Int): Single<List<KeywordSearchCriteriaDatabaseModel>> {
            this.limit = limit
            return Single.just(rows.toList())
        }
        override fun getSearchCriteriaByKeyword(keyword: String) = throw UnsupportedOperationException()
        /**
         * Returns null when no row has the keyword, which is the case the never searched delete
         * exercises.
         */
        override fun getSearchCriteria(keyword: String) = rows.firstOrNull { it.keyword == keyword }
        /**
         * Matches by id, not by keyword, and reports 1 or 0 rows removed.
         */
        override fun removeSearchCriteria(keywordSearchCriteria: KeywordSearchCriteriaDatabaseModel): Int =
            if (rows.removeIf { it.id == keywordSearchCriteria.id }) 1 else 0
    }

    /** Only the keyword search dao is used by the repository. */
    private class FakeDatabase(private val dao: KeywordSearchDao) : LbcDatabase() {
        override fun keywordSearchDao() = dao
        override fun draftAdDao() = throw UnsupportedOperationException()
        override fun adObreRiaDao() = throw UnsupportedOperationException()
        override fun searchLocationDao() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    private val dao = FakeKeywordSearchDao()
    private val repository = RecentSearchRepositoryImpl(FakeDatabase(dao))

    @Test
    fun `a keyword is saved, listed up to the limit and deleted by its text, an unknown one is no error`() {
        repository.addSearchKeyword(KeywordSearchCriteriaDatabaseModel(3, "lampe")).blockingAwait()
        assertEquals(listOf("vélo", "table", "lampe"), repository.retrieveRecentSearch(10).blockingGet().map { it.keyword })
        assertEquals(10, dao.limit)

        repository.deleteRecentSearchKeyword("vélo").blockingAwait()
        repository.deleteRecentSearchKeyword("never searched").blockingAwait()

        assertEquals(listOf("table", "lampe"), dao.rows.map { it.keyword })
    }
}
