/*
 * Provides the forms-structure remote source by forwarding every AppsDataRemoteSource call to an
 * AppsDataRemoteSourceImpl built from the shared appsdata descriptor, the app version name and the
 * API service.
 */
package fr.ixvator.repositories.formsstructure

import fr.ixvator.common.android.injection.AppVersionName
import fr.ixvator.repositories.appsdata.AppsDataApiService
import fr.ixvator.repositories.appsdata.AppsDataRemoteSource
import fr.ixvator.repositories.appsdata.AppsDataRemoteSourceImpl
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The constructor parameters are not kept as properties; only the delegate holds them.
 */
@Singleton
public class FormsStructureRemoteDataSource @Inject constructor(
    @AppVersionName version: String,
    api: AppsDataApiService
) : AppsDataRemoteSource by AppsDataRemoteSourceImpl(appsdata, version, api)
