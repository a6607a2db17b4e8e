/*
 * Serves account focus apps data locally: Kotlin delegation forwards every AppsDataLocalSource
 * member to one AppsDataLocalSourceImpl built from the injected IO dispatcher, asset manager and
 * file manager.
 */
package fr.ixvator.repositories.accountfocus.datasource

import fr.ixvator.coreinjection.AssetManager
import fr.ixvator.coreinjection.FileManager
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.accountfocus.appsdata
import fr.ixvator.repositories.appsdata.AppsDataLocalSource
import fr.ixvator.repositories.appsdata.AppsDataLocalSourceImpl
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Built once at construction, the delegate gets the same appsdata name as the remote source's
 * delegate.
 */
@Singleton
internal class AccountFocusLocalDataSource @Inject constructor(
    @Dispatcher(Dispatcher.Type.IO) val io: CoroutineDispatcher,
    val assetManager: AssetManager,
    val fileManager: FileManager
) : AppsDataLocalSource by AppsDataLocalSourceImpl(
    name = appsdata,
    io = io,
    assetManager = assetManager,
    fileManager = fileManager
)
