/*
 * Remote fetching for forms data. Every AppsDataRemoteSource call goes to an
 * AppsDataRemoteSourceImpl built for the shared appsdata descriptor, using the injected app
 * version name and API service.
 */
package fr.ixvator.repositories.formsdata

import android.annotation.SuppressLint
import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.repositories.appsdata.AppsDataApiService
import fr.ixvator.repositories.appsdata.AppsDataRemoteSource
import fr.ixvator.repositories.appsdata.AppsDataRemoteSourceImpl
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@SuppressLint("VisibleForTests")
class FormsDataRemoteDataSource @Inject internal constructor(
    @AppVersionName version: String,
    api: AppsDataApiService,
) : AppsDataRemoteSource by AppsDataRemoteSourceImpl(
    appsData = appsdata,
    appVersionName = version,
    apiService = api
)
