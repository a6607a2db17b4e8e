package fr.ixvator.repositories.activitysector.datasource

import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.repositories.activitysector.appsdata
import fr.ixvator.repositories.appsdata.AppsDataApiService
import fr.ixvator.repositories.appsdata.AppsDataRemoteSource
import fr.ixvator.repositories.appsdata.AppsDataRemoteSourceImpl
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class ActivitySectorRemoteDataSource implements [AppsDataRemoteSource] by delegating to [AppsDataRemoteSourceImpl] and manages the app data.
 *
 */

@Singleton
class ActivitySectorRemoteDataSource @Inject constructor(
    @AppVersionName version: String,
    api: AppsDataApiService
) : AppsDataRemoteSource by AppsDataRemoteSourceImpl(appsdata, version, api)
