package fr.ixvator.feature.searchlocation.usecases

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.repositories.recentlocations.RecentSearchLocationRepository
import fr.ixvator.repositories.recentlocations.entities.map
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Retrieve recent search locations and exposes methods for manipulating the list
 */
@Singleton
class RecentSearchLocationUseCase @Inject constructor(
        private val recentSearchLocationRepository: RecentSearchLocationRepository,
        private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Check if recent locations feature is enabled or not
     */
    fun isRecentLocationsEnabled() : Boolean =
            remoteConfigRepository.getBooleanValue(RemoteConfig.SEARCH_RECENT_LOCATIONS_ENABLED)

    /**
     * Replaces all the recent locations with the passed location list.
     *
     * @param locations the list of locations that required to be add
     */
    fun replaceRecentLocation(locations: List<LocationViewModel>) : Completable {
        // Building this Completable does not delete anything yet; the deletion only runs once the
        // returned Completable is subscribed.
        val deleteCompletable: Completable = recentSearchLocationRepository.deleteRecentLocations()

        // Locations that map to null are skipped before reaching concat, so
        // unmappable locations are never saved. Concat adds the rest one after another, keeping
        // the input order.
        val addSaveLocationCompletable: Completable = Completable.concat(
                locations
                        .mapNotNull { location ->
                            map(location)?.let { searchLocation ->
                                recentSearchLocationRepository.addRecentLocation(searchLocation)
                            }
                        }
        )

        // Deletion must finish before any add starts, otherwise new entries could be wiped. With
        // an empty list this only clears the recent locations.
        return deleteCompletable.andThen(addSaveLocationCompletable)
    }

    /**
     * Gets all the recent locations of the user.
     *
     * @return a list of locations that were searched by the user before
     */
    fun getRecentLocations() : Single<List<LocationViewModel>> =
            recentSearchLocationRepository.retrieveRecentLocations()
                    .subscribeOn(Schedulers.io())
                    .flattenAsFlowable { searchLocationsList -> searchLocationsList }
                    .flatMapMaybe { databaseModel -> Maybe.fromCallable { map(databaseModel) } }
                    .toList()
                    .map { listOfOptional -> listOfOptional.filterNotNull() }

}
