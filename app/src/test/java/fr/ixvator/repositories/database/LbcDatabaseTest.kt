/*
 * Tests several Room-backed repositories against the app database. Most tests build an in-memory
 * database that allows main-thread queries, so blocking Rx calls work in the test thread, and keep
 * it in a field that is closed after each test. They cover draft ads that are saved, replaced,
 * listed and deleted, recent keywords that are deduplicated, limited and filtered, recent
 * locations, and a seen-ads history trimmed to its newest entries. The last test writes a version
 * 1 database file by hand and opens it through the app's factory to check that the migration keeps
 * a draft.
 */
package fr.ixvator.repositories.database

import android.content.Context
import androidx.room.EmptyResultSetException
import androidx.room.Room
import fr.ixvator.repositories.adseenhistory.AdObreRiaRepositoryImpl
import fr.ixvator.repositories.adseenhistory.entities.AdObreRiaDatabaseModel
import fr.ixvator.repositories.draftAd.entities.AdDepositDatabaseModel
import fr.ixvator.repositories.draftAd.entities.DraftAdDatabaseModel
import fr.ixvator.repositories.draftAd.local.DraftDepositLocalRepositoryImpl
import fr.ixvator.repositories.recentSearch.RecentSearchRepositoryImpl
import fr.ixvator.repositories.recentSearch.entities.KeywordSearchCriteriaDatabaseModel
import fr.ixvator.repositories.recentlocations.RecentSearchLocationRepositoryImpl
import fr.ixvator.repositories.recentlocations.entities.SearchLocationDatabaseModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LbcDatabaseTest {

    /**
     * Robolectric's application context, used both by Room and by the draft repository.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every test sets this, through inMemory or directly, before close runs after it.
     */
    private lateinit var database: LbcDatabase

    /**
     * Builds a fresh in-memory database and stores it in the field as a side effect, so close
     * releases it after the test.
     */
    private fun inMemory() = Room.inMemoryDatabaseBuilder(context, LbcDatabase::class.java).allowMainThreadQueries().build()
        .also { database = it }

    @After
    fun close() = database.close()

    @Test
    fun `drafts are saved, replaced by draft id, listed newest first, read whole and deleted`() {
        val repository = DraftDepositLocalRepositoryImpl(context, inMemory())
        val first = AdDepositDatabaseModel(subject = "Vélo", price = "120", body = "Bon état")
        // saveDraftAd returns the row id of the saved draft; the date 1000 is replaced later.
        val firstId = repository.saveDraftAd(DraftAdDatabaseModel(first, 1000L)).blockingGet()
        val secondId = repository.saveDraftAd(DraftAdDatabaseModel(AdDepositDatabaseModel(subject = "Table"), 2000L)).blockingGet()
        // Setting draftId to the first id turns the next save into a replacement of that row
        // instead of a new draft, and the subject change shows that the stored data is
        // overwritten.
        first.draftId = firstId
        first.subject = "Vélo rouge"
        // The replacement keeps the id firstId and moves the date to 3000, so the count stays at
        // 2.
        assertEquals(firstId, repository.saveDraftAd(DraftAdDatabaseModel(first, 3000L)).blockingGet())

        assertEquals(2, repository.draftCount().blockingGet())
        // The ids are sorted before comparing because the order of this list is not checked.
        assertEquals(listOf(firstId, secondId), repository.retrieveDraftListIds().blockingGet().sorted())
        // The partial view carries the subject and date but leaves adDeposit null; the nested
        // deposit only comes back from retrieveFullAdDraftById.
        val partial = repository.retrievePartialAdDraft().blockingGet()
        assertEquals(listOf("Table", "Vélo rouge"), partial.map { it.subject })
        assertEquals(listOf(2000L, 3000L), partial.map { it.date })
        assertNull(partial[0].adDeposit)

        // The full draft holds the price and the nested adDeposit body of the replaced first
        // draft.
        val full = repository.retrieveFullAdDraftById(firstId).blockingGet()
        assertEquals("120", full.price)
        assertEquals("Bon état", full.adDeposit?.body)

        assertEquals(1, repository.deleteDraftAdById(firstId).blockingGet())
        // Deleting by id returns the number of removed rows: 1 the first time and 0 once the draft
        // is gone.
        assertEquals(0, repository.deleteDraftAdById(firstId).blockingGet())
        // Reading a missing draft by id makes the Single fail with Room's EmptyResultSetException
        // rather than emit null.
        assertThrows(EmptyResultSetException::class.java) { repository.retrieveFullAdDraftById(firstId).blockingGet() }
        // deleteDraftAds takes models, and a model built from just the id is enough to delete the
        // second draft.
        repository.deleteDraftAds(listOf(DraftAdDatabaseModel(secondId))).blockingAwait()
        assertEquals(0, repository.draftCount().blockingGet())
    }

    @Test
    fun `a keyword searched again moves to the top, the list is limited, filtered and a keyword deleted`() {
        val repository = RecentSearchRepositoryImpl(inMemory())
        // vélo is added twice; the second add moves it to the top instead of storing a duplicate,
        // which leaves three keywords with the newest first.
        listOf("vélo", "table", "lampe", "vélo").forEach {
            repository.addSearchKeyword(KeywordSearchCriteriaDatabaseModel(it)).blockingAwait()
        }

        assertEquals(listOf("vélo", "lampe", "table"), repository.retrieveRecentSearch(10).blockingGet().map { it.keyword })
        // A limit of 2 keeps the two newest keywords.
        assertEquals(listOf("vélo", "lampe"), repository.retrieveRecentSearch(2).blockingGet().map { it.keyword })
        // The filter "AB" matches only "table", so the match ignores case.
        assertEquals(listOf("table"), repository.getRecentSearchByKeyword("AB").blockingGet().map { it.keyword })

        repository.deleteRecentSearchKeyword("lampe").blockingAwait()
        // Deleting a keyword that was never stored completes without error.
        repository.deleteRecentSearchKeyword("never searched").blockingAwait()
        assertEquals(listOf("vélo", "table"), repository.retrieveRecentSearch(10).blockingGet().map { it.keyword })
    }

    @Test
    fun `recent locations are kept in order and cleared, and the seen-ads history keeps the newest entries`() {
        val database = inMemory()
        val locations = RecentSearchLocationRepositoryImpl(database)
        locations.addRecentLocation(SearchLocationDatabaseModel("city", "Lyon", city = "Lyon", zipCode = "69000")).blockingAwait()
        locations.addRecentLocation(SearchLocationDatabaseModel("region", "Bretagne", regionId = "6")).blockingAwait()
        // Locations come back in insertion order, Lyon before Bretagne, and the region entry has
        // no zip code.
        assertEquals(listOf("Lyon" to "69000", "Bretagne" to null), locations.retrieveRecentLocations().blockingGet().map { it.label to it.zipCode })
        locations.deleteRecentLocations().blockingAwait()
        assertEquals(emptyList<Any>(), locations.retrieveRecentLocations().blockingGet())

        val seen = AdObreRiaRepositoryImpl(database)
        (1..4).forEach { seen.markAdAsSeen(AdObreRiaDatabaseModel("ad$it")).blockingAwait() }
        val newest = seen.retrieveAdsAlreadySeen(2).blockingGet()
        assertEquals(listOf("ad4", "ad3"), newest.map { it.adId })
        // cleanEntriesOlderThan(ad3) removes ad1 and ad2 and keeps ad3 itself, so the full list is
        // still ad4 then ad3.
        seen.cleanEntriesOlderThan(newest.last()).blockingAwait()
        assertEquals(listOf("ad4", "ad3"), seen.retrieveAdsAlreadySeen(10).blockingGet().map { it.adId })
    }

    @Test
    fun `a version 1 database is migrated to the current schema and keeps its drafts`() {
        // Writes, by hand, a file named LbcDatabase with the three version 1 tables and their
        // unique indexes, plus one draft with id 7 that has only a subject and a date.
        context.openOrCreateDatabase("LbcDatabase", Context.MODE_PRIVATE, null).apply {
            execSQL("CREATE TABLE `KeywordSearchCriteriaTable` (`keywordId` INTEGER PRIMARY KEY AUTOINCREMENT, `keyword` TEXT)")
            execSQL("CREATE UNIQUE INDEX `index_KeywordSearchCriteriaTable_keyword` ON `KeywordSearchCriteriaTable` (`keyword`)")
            execSQL("CREATE TABLE `AdObreRiaTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `adId` TEXT)")
            execSQL("CREATE UNIQUE INDEX `index_AdObreRiaTable_adId` ON `AdObreRiaTable` (`adId`)")
            execSQL("CREATE TABLE `draftAdTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `subject` TEXT, `date` INTEGER, `categoryId` TEXT, `price` TEXT, `ad` TEXT)")
            execSQL("INSERT INTO draftAdTable (id, subject, date) VALUES (7, 'Vélo', 1000)")
            // Setting the SQLite user version to 1 makes Room treat the file as schema version 1
            // and run its migrations when the app factory opens it.
            version = 1
            close()
        }
        // Opens the file through the app's own factory, so the migrations it registers run; the
        // field is set so that close releases the database.
        database = LbcDatabase.createLbcDatabase(context)

        val draft = DraftDepositLocalRepositoryImpl(context, database).retrieveFullAdDraftById(7L).blockingGet()
        assertEquals("Vélo", draft.subject)
        // thumbId did not exist in version 1, so the migrated row is null there; the location
        // table, also absent then, exists and is empty after the migration.
        assertNull(draft.thumbId)
        assertEquals(emptyList<Any>(), RecentSearchLocationRepositoryImpl(database).retrieveRecentLocations().blockingGet())
    }
}
