package fr.ixvator.repositories.activitysector.datasource

import android.app.Application
import fr.ixvator.libraries.dispatchers.IoDispatcher
import fr.ixvator.repositories.activitysector.appsdata
import fr.ixvator.repositories.appsdata.AppsDataLocalSource
import fr.ixvator.repositories.appsdata.AppsDataLocalSourceImpl
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * This class ActivitySectorLocalDataSource implements [AppsDataLocalSource] by delegating to [AppsDataLocalSourceImpl] and manages the app data.
 *
 */

@Singleton
class ActivitySectorLocalDataSource @Inject constructor(
    @IoDispatcher private val io: CoroutineDispatcher,
    private val application: Application
) : AppsDataLocalSource by AppsDataLocalSourceImpl(appsdata, io, application)
