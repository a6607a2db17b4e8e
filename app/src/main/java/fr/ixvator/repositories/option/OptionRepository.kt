package fr.ixvator.repositories.option

import fr.ixvator.core.ad.OldAdOption
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Every method returns a deferred Rx source, so no database work happens until the caller
 * subscribes.
 */
@Deprecated("This repository is used by legacy deposit thus must be deleted along with it")
interface OptionRepository {

    /**
     * Saves a list of [OldAdOption] objects in database
     *
     * @param options List of optional [OldAdOption] to save
     */
    fun saveOptions(options: List<OldAdOption>): Completable

    /**
     * Find a list of [OldAdOption] objects in database for given parameters
     *
     * @param categoryId Id of the category the ad is currently created in
     * @param adType Type of the ad that is currently created
     * @param isCompanyAd Define if the current user deposit as a company [true] or a individual [false]
     *
     * @return Single of the list of [OldAdOption] objects corresponding to the given parameters
     */
    fun loadAdOptionForParameters(categoryId: String, adType: String, isCompanyAd: Boolean): Single<List<OldAdOption>>

    /**
     * Find a list of specific [OldAdOption] objects in database for given parameters
     *
     * @param categoryId Id of the category the ad is currently created in
     * @param adType Type of the ad that is currently created
     * @param names Name of the options to load
     * @param userType Type of the user the options are loaded for
     *
     * @return Single of the list of specific [OldAdOption] objects corresponding to the given parameters
     */
    fun loadSpecificAdOptionForParameters(categoryId: String, adType: String, userType: String, vararg names: String): Single<List<OldAdOption>>

    /**
     * Removes all saved [OldAdOption] objects in database
     */
    fun deleteAllOptions(): Completable
}
