/*
 * Provides the forms-structure local source by forwarding every AppsDataLocalSource call to an
 * AppsDataLocalSourceImpl. That delegate is built with the shared appsdata descriptor, the IO
 * dispatcher and the injected asset and file managers.
 */
package fr.ixvator.repositories.formsstructure

import fr.ixvator.coreinjection.AssetManager
import fr.ixvator.coreinjection.FileManager
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.dispatchers.Dispatcher.Type.IO
import fr.ixvator.repositories.appsdata.AppsDataLocalSource
import fr.ixvator.repositories.appsdata.AppsDataLocalSourceImpl
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
public class FormsStructureLocalDataSource @Inject constructor(
    @Dispatcher(IO) private val io: CoroutineDispatcher,
    private val assetManager: AssetManager,
    private val fileManager: FileManager,
) : AppsDataLocalSource by AppsDataLocalSourceImpl(appsdata, io, assetManager, fileManager)
