/*
 * Provides the network side for occupational categories by delegating to AppsDataRemoteSourceImpl,
 * which receives the shared appsdata key, the app version name and the API service.
 */
package fr.ixvator.repositories.accountoccupationalcategories.datasource

import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.repositories.accountoccupationalcategories.appsdata
import fr.ixvator.repositories.appsdata.AppsDataApiService
import fr.ixvator.repositories.appsdata.AppsDataRemoteSource
import fr.ixvator.repositories.appsdata.AppsDataRemoteSourceImpl
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The version string is injected through the AppVersionName qualifier, so a binding for that
 * qualifier must exist.
 */
@Singleton
class AccountOccupationalCategoriesRemoteDataSource @Inject constructor(
    @AppVersionName version: String,
    api: AppsDataApiService,
) : AppsDataRemoteSource by AppsDataRemoteSourceImpl(appsdata, version, api)
