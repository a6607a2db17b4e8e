/*
 * Remote counterpart of the local source: it forwards every AppsDataRemoteSource call to an
 * AppsDataRemoteSourceImpl built with the appsdata path, the app version name and the API service.
 */
package fr.ixvator.repository.vehiclepricing.datasource

import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.repositories.appsdata.AppsDataApiService
import fr.ixvator.repositories.appsdata.AppsDataRemoteSource
import fr.ixvator.repositories.appsdata.AppsDataRemoteSourceImpl
import fr.ixvator.repository.vehiclepricing.appsdata
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Unlike the local source, these constructor parameters are not kept as properties; they exist
 * only to build the delegate.
 */
@Singleton
class VehiclePricingRemoteDataSource @Inject constructor(
    @AppVersionName version: String,
    api: AppsDataApiService,
) : AppsDataRemoteSource by AppsDataRemoteSourceImpl(
    path = appsdata,
    version = version,
    api = api,
)
