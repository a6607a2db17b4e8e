/*
 * Provides the local storage side for occupational categories. It delegates all
 * AppsDataLocalSource calls to AppsDataLocalSourceImpl, built with the shared appsdata key, the IO
 * dispatcher and the asset and file managers.
 */
package fr.ixvator.repositories.accountoccupationalcategories.datasource

import fr.ixvator.coreinjection.AssetManager
import fr.ixvator.coreinjection.FileManager
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.accountoccupationalcategories.appsdata
import fr.ixvator.repositories.appsdata.AppsDataLocalSource
import fr.ixvator.repositories.appsdata.AppsDataLocalSourceImpl
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means the repository and any other consumer share one local source for this data
 * set.
 */
@Singleton
class AccountOccupationalCategoriesLocalDataSource @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.IO) private val io: CoroutineDispatcher,
    private val assetManager: AssetManager,
    private val fileManager: FileManager
) : AppsDataLocalSource by AppsDataLocalSourceImpl(appsdata, io, assetManager, fileManager)
