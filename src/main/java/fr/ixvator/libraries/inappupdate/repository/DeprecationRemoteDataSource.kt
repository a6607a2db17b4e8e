/*
 * Remote source for deprecation data. It delegates to an AppsDataRemoteSourceImpl built with the
 * shared deprecation AppsData, the app version name and the AppsData API service.
 */
package fr.ixvator.libraries.inappupdate.repository

import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.repositories.appsdata.AppsDataApiService
import fr.ixvator.repositories.appsdata.AppsDataRemoteSource
import fr.ixvator.repositories.appsdata.AppsDataRemoteSourceImpl
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DeprecationRemoteDataSource @Inject constructor(
    @AppVersionName
    version: String,
    api: AppsDataApiService
) : AppsDataRemoteSource by AppsDataRemoteSourceImpl(
    appsData = appsdata,
    version = version,
    apiService = api
)
