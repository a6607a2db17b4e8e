/*
 * Local storage for forms data. Every AppsDataLocalSource call is delegated to an
 * AppsDataLocalSourceImpl built for the shared appsdata descriptor. It gets the IO dispatcher
 * along with asset and file managers, and as a singleton it holds one delegate for the whole
 * component.
 */
package fr.ixvator.repositories.formsdata

import android.annotation.SuppressLint
import fr.ixvator.coreinjection.AssetManager
import fr.ixvator.coreinjection.FileManager
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.appsdata.AppsDataLocalSource
import fr.ixvator.repositories.appsdata.AppsDataLocalSourceImpl
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
@SuppressLint("VisibleForTests")
class FormsDataLocalDataSource @Inject internal constructor(
    @Dispatcher(type = Dispatcher.Type.IO) private val io: CoroutineDispatcher,
    private val assetManager: AssetManager,
    private val fileManager: FileManager,
) : AppsDataLocalSource by AppsDataLocalSourceImpl(
    appsData = appsdata,
    io = io,
    assetManager = assetManager,
    fileManager = fileManager
)
