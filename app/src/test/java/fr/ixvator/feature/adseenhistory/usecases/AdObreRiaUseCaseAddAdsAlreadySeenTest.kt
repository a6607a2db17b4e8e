/*
 * Checks addAdsAlreadySeen: once fetchAdObreRia has loaded the history, a new id joins the
 * in-memory set, is written through markAdAsSeen and the whole set is emitted on
 * visitedAdsObservable. Before loading, or for an empty or null ad, nothing is kept or written.
 */
package fr.ixvator.feature.adseenhistory.usecases

import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.adseenhistory.AdObreRiaRepository
import fr.ixvator.repositories.adseenhistory.entities.AdObreRiaDatabaseModel
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdObreRiaUseCaseAddAdsAlreadySeenTest {

    /**
     * Its history always holds ad1, and it records each id passed to markAdAsSeen.
     */
    private class History : AdObreRiaRepository {
        val marked = mutableListOf<String?>()

        override fun retrieveAdsAlreadySeen(limit: Int): Single<List<AdObreRiaDatabaseModel>> =
            Single.just(listOf(AdObreRiaDatabaseModel(1L, "ad1")))
        override fun markAdAsSeen(adObreRia: AdObreRiaDatabaseModel): Completable =
            Completable.fromAction { marked += adObreRia.adId }
        override fun cleanEntriesOlderThan(adObreRia: AdObreRiaDatabaseModel): Completable = Completable.complete()
    }

    @Test
    fun `a seen ad is saved and reported as seen, with the whole set sent to subscribers`() {
        val history = History()
        val useCase = AdObreRiaUseCase(history)
        // Subscribed before any change so the emission from addAdsAlreadySeen is caught.
        val visited = useCase.visitedAdsObservable.test()
        useCase.fetchAdObreRia().blockingGet()
        assertTrue(useCase.isAdAlreadySeen(Ad(id = "ad1")))
        assertFalse(useCase.isAdAlreadySeen(Ad(id = "ad2")))

        useCase.addAdsAlreadySeen(Ad(id = "ad2"))

        assertTrue(useCase.isAdAlreadySeen(Ad(id = "ad2")))
        // awaitCount waits in case the emission comes later; single() then requires exactly one
        // emission.
        visited.awaitCount(1)
        assertEquals(setOf("ad1", "ad2"), visited.values().single())
        assertEquals(listOf("ad2"), history.marked)
    }

    @Test
    fun `before the history is loaded, or without an id, nothing is marked`() {
        val history = History()
        val useCase = AdObreRiaUseCase(history)

        // Called before fetchAdObreRia: the ad is neither remembered nor written.
        useCase.addAdsAlreadySeen(Ad(id = "ad2"))
        assertFalse(useCase.isAdAlreadySeen(Ad(id = "ad2")))

        useCase.fetchAdObreRia().blockingGet()
        // After loading, an empty id and a null ad are both dropped.
        useCase.addAdsAlreadySeen(Ad(id = ""))
        useCase.addAdsAlreadySeen(null)
        assertFalse(useCase.isAdAlreadySeen(Ad(id = "")))
        assertEquals(emptyList<String?>(), history.marked)
    }
}
