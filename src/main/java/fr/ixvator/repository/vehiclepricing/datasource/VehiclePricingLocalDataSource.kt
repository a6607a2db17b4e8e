/*
 * Exposes the AppsDataLocalSource contract for vehicle pricing by delegating every call to an
 * AppsDataLocalSourceImpl. That implementation is set up with the appsdata path and the injected
 * IO dispatcher, asset manager and file manager.
 */
package fr.ixvator.repository.vehiclepricing.datasource

import fr.ixvator.coreinjection.AssetManager
import fr.ixvator.coreinjection.FileManager
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.appsdata.AppsDataLocalSource
import fr.ixvator.repositories.appsdata.AppsDataLocalSourceImpl
import fr.ixvator.repository.vehiclepricing.appsdata
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The delegate is created once per instance, and Singleton scoping keeps one instance in the
 * graph, so all callers share the same delegate.
 */
@Singleton
class VehiclePricingLocalDataSource @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.IO)
    val io: CoroutineDispatcher,
    val assetManager: AssetManager,
    val fileManager: FileManager,
) : AppsDataLocalSource by AppsDataLocalSourceImpl(
    path = appsdata,
    io = io,
    assetManager = assetManager,
    fileManager = fileManager,
)
