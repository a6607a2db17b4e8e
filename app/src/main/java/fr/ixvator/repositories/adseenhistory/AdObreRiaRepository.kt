package fr.ixvator.repositories.adseenhistory

import fr.ixvator.repositories.adseenhistory.entities.AdObreRiaDatabaseModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * History of the ads the user has opened, newest first.
 */
interface AdObreRiaRepository {
    fun retrieveAdsAlreadySeen(limit: Int): Single<List<AdObreRiaDatabaseModel>>

    fun markAdAsSeen(adObreRia: AdObreRiaDatabaseModel): Completable

    /**
     * Drops the entries seen before the given one.
     */
    fun cleanEntriesOlderThan(adObreRia: AdObreRiaDatabaseModel): Completable
}
