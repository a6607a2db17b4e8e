/*
 * Checks the trimming in fetchAdObreRia: when the repository returns a full page, entries older
 * than its last one are cleaned, and a shorter page cleans nothing.
 */
package fr.ixvator.feature.adseenhistory.usecases

import fr.ixvator.repositories.adseenhistory.AdObreRiaRepository
import fr.ixvator.repositories.adseenhistory.entities.AdObreRiaDatabaseModel
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class AdObreRiaUseCaseTest {

    private class History(size: Int) : AdObreRiaRepository {
        /**
         * Entries run from id size down to 1, so take(limit) keeps the highest ids and seen[i] has
         * id size minus i.
         */
        val seen = (size downTo 1).map { AdObreRiaDatabaseModel(it.toLong(), "ad$it") }
        val cleanedFrom = mutableListOf<AdObreRiaDatabaseModel>()

        override fun retrieveAdsAlreadySeen(limit: Int): Single<List<AdObreRiaDatabaseModel>> = Single.just(seen.take(limit))
        override fun markAdAsSeen(adObreRia: AdObreRiaDatabaseModel): Completable = Completable.complete()
        override fun cleanEntriesOlderThan(adObreRia: AdObreRiaDatabaseModel): Completable =
            Completable.fromAction { cleanedFrom += adObreRia }
    }

    @Test
    fun `a full page of history is trimmed from its last entry`() {
        val full = History(120)
        val partial = History(99)

        AdObreRiaUseCase(full).fetchAdObreRia().blockingGet()
        AdObreRiaUseCase(partial).fetchAdObreRia().blockingGet()

        // seen[99] is the 100th entry, id 21; the 99-entry history fills no page, so the page size
        // is 100 and cleaning starts from its last entry.
        assertEquals(listOf(full.seen[99]), full.cleanedFrom)
        assertEquals(emptyList<AdObreRiaDatabaseModel>(), partial.cleanedFrom)
    }
}
