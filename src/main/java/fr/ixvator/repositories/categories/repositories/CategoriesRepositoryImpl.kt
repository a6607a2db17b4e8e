/*
 * Serves the categories list by forwarding every CategoriesRepository and AppsDataRepository call
 * to one private AppsDataRepositoryImpl. That delegate is configured with the "categories"
 * appsdata, the local and remote sources, the injected parser, and RawCategories::value to pull
 * the category list out of the parsed wrapper.
 */
package fr.ixvator.repositories.categories.repositories

import fr.ixvator.repositories.appsdata.AppsDataRepository
import fr.ixvator.repositories.appsdata.AppsDataRepositoryImpl
import fr.ixvator.repositories.appsdata.ExperimentalAppsDataRepositoryApi
import fr.ixvator.repositories.categories.models.AppsDataCategory
import fr.ixvator.repositories.categories.models.RawCategories
import fr.ixvator.repositories.categories.models.RawCategoriesParser
import fr.ixvator.repositories.categories.sources.CategoriesLocalDataSource
import fr.ixvator.repositories.categories.sources.CategoriesRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CategoriesRepositoryImpl @Inject constructor(
    localSource: CategoriesLocalDataSource,
    remoteSource: CategoriesRemoteDataSource,
    parser: RawCategoriesParser
) : AppsDataRepository,
    CategoriesRepository {
    /**
     * parser::invoke turns the injected parser into the function shape the generic repository
     * expects. getData turns each parsed RawCategories into the List<AppsDataCategory> that get()
     * returns.
     */
    private val appsDataRepository = AppsDataRepositoryImpl<RawCategories, List<AppsDataCategory>>(
        appsData = appsdata,
        localSource = localSource,
        remoteSource = remoteSource,
        parser = parser::invoke,
        getData = RawCategories::value
    )

    override suspend fun clear() = appsDataRepository.clear()

    override suspend fun get() = appsDataRepository.get()

    /**
     * local and remote are experimental AppsDataRepository API, so both overrides keep the opt-in
     * annotation and callers must opt in to use them.
     */
    @ExperimentalAppsDataRepositoryApi
    override suspend fun local(ignoreCache: Boolean) = appsDataRepository.local(ignoreCache)

    @ExperimentalAppsDataRepositoryApi
    override suspend fun remote(ignoreCache: Boolean) = appsDataRepository.remote(ignoreCache)
}
