/*
 * Serves account focus apps data remotely by forwarding every AppsDataRemoteSource member to one
 * AppsDataRemoteSourceImpl built with the appsdata name, the injected app version name and the API
 * service.
 */
package fr.ixvator.repositories.accountfocus.datasource

import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.repositories.accountfocus.appsdata
import fr.ixvator.repositories.appsdata.AppsDataApiService
import fr.ixvator.repositories.appsdata.AppsDataRemoteSource
import fr.ixvator.repositories.appsdata.AppsDataRemoteSourceImpl
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Unlike the local source, version and api are plain constructor parameters, not properties of
 * this class.
 */
@Singleton
internal class AccountFocusRemoteDataSource @Inject constructor(
    @AppVersionName version: String,
    api: AppsDataApiService
) : AppsDataRemoteSource by AppsDataRemoteSourceImpl(
    name = appsdata,
    version = version,
    api = api
)
