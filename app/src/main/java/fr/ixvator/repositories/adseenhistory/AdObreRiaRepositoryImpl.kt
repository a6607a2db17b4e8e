/*
 * Answers AdObreRiaRepository with the Room DAO of LbcDatabase, wrapping each write in a deferred
 * Completable.
 */
package fr.ixvator.repositories.adseenhistory

import fr.ixvator.repositories.adseenhistory.entities.AdObreRiaDatabaseModel
import fr.ixvator.repositories.database.LbcDatabase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Keeps the seen-ads history in the app database; writes run on the io scheduler, as Room refuses
 * the main thread.
 */
class AdObreRiaRepositoryImpl @Inject constructor(
    val database: LbcDatabase,
) : AdObreRiaRepository {

    /**
     * Returned as the DAO gives it, with no scheduler set here.
     */
    override fun retrieveAdsAlreadySeen(limit: Int): Single<List<AdObreRiaDatabaseModel>> =
        database.adObreRiaDao().getAdsObreRia(limit)

    /**
     * fromCallable defers the insert until subscription, so nothing is written before the
     * Completable is subscribed, and each new subscription inserts again.
     */
    override fun markAdAsSeen(adObreRia: AdObreRiaDatabaseModel): Completable =
        Completable.fromCallable { database.adObreRiaDao().insertAdObreRia(adObreRia) }
            .subscribeOn(Schedulers.io())

    /**
     * A model with a null id deletes nothing and still completes.
     */
    override fun cleanEntriesOlderThan(adObreRia: AdObreRiaDatabaseModel): Completable =
        Completable.fromCallable { adObreRia.id?.let { database.adObreRiaDao().deleteAdObreRiaOlderThan(it) } ?: 0 }
            .subscribeOn(Schedulers.io())
}
