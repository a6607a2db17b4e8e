/*
 * Local source for deprecation data. It delegates every AppsDataLocalSource member to an
 * AppsDataLocalSourceImpl built with the shared deprecation AppsData, the IO dispatcher and the
 * asset and file managers. Singleton scope keeps one delegate for the app.
 */
package fr.ixvator.libraries.inappupdate.repository

import fr.ixvator.coreinjection.AssetManager
import fr.ixvator.coreinjection.FileManager
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.appsdata.AppsDataLocalSource
import fr.ixvator.repositories.appsdata.AppsDataLocalSourceImpl
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
internal class DeprecationLocalDataSource @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.IO)
    private val io: CoroutineDispatcher,
    private val assetManager: AssetManager,
    private val fileManager: FileManager
) : AppsDataLocalSource by AppsDataLocalSourceImpl(
    appsData = appsdata,
    io = io,
    assetManager = assetManager,
    fileManager = fileManager
)
