package fr.ixvator.repositories.recentlocations

import fr.ixvator.repositories.recentlocations.entities.SearchLocationDatabaseModel

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Insert, Delete recent search location and fetch the recent search locations.
 */
interface RecentSearchLocationRepository {

    /**
     *  Insert new recent search location in the local database.
     */
    fun addRecentLocation(searchLocationDatabaseModel: SearchLocationDatabaseModel): Completable

    /**
     *  Delete all the recent search locations from local database.
     */
    fun deleteRecentLocations(): Completable

    /**
     *  Fetch and return all the recent search locations.
     *
     *  @return the retrieved list of the recent search locations.
     */
    fun retrieveRecentLocations(): Single<List<SearchLocationDatabaseModel>>
}
