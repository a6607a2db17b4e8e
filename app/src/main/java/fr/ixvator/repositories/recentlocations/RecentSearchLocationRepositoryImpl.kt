package fr.ixvator.repositories.recentlocations

import fr.ixvator.repositories.database.LbcDatabase
import fr.ixvator.repositories.recentlocations.entities.SearchLocationDatabaseModel

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Access the local search location resources.
 */
@Singleton
class RecentSearchLocationRepositoryImpl @Inject constructor(
    private val lbcDatabase: LbcDatabase
) : RecentSearchLocationRepository {

    /**
     * Insert new location as a recent search location
     *
     * @param[searchLocationDatabaseModel] the new recent search location
     */
    override fun addRecentLocation(searchLocationDatabaseModel: SearchLocationDatabaseModel): Completable {
        Timber.i("Adding new recent search locations %s", searchLocationDatabaseModel.toString())
        // fromCallable delays the insert until someone subscribes, so nothing is written if the
        // returned Completable is never subscribed. subscribeOn keeps the blocking Room call on
        // the io scheduler.
        return Completable.fromCallable {
            lbcDatabase.searchLocationDao().addRecentLocation(searchLocationDatabaseModel)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Fetch the recent search locations
     *
     * @return locations search
     */
    override fun retrieveRecentLocations(): Single<List<SearchLocationDatabaseModel>> {
        Timber.i("Retrieving all recent search locations")
        // The DAO already returns a Single, so only the scheduler is set here.
        return lbcDatabase.searchLocationDao().getRecentLocations()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Delete all recent search locations
     */
    override fun deleteRecentLocations(): Completable {
        Timber.i("Deleting all recent search locations")
        return Completable.fromCallable {
            // This clears every stored location, not a single entry. It is deferred the same way
            // and only runs on subscription.
            lbcDatabase.searchLocationDao().removeAllRecentLocations()
        }.subscribeOn(Schedulers.io())
    }

}
