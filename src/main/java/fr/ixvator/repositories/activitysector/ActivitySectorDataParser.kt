package fr.ixvator.repositories.activitysector

import com.google.gson.Gson
import fr.ixvator.libraries.dispatchers.DefaultDispatcher
import fr.ixvator.repositories.activitysector.entities.RawActivitySector
import fr.ixvator.repositories.appsdata.AppsDataGsonParser
import fr.ixvator.repositories.appsdata.AppsDataParser
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * This class parses the activity sectors JSON into a [RawActivitySector].
 */
class ActivitySectorDataParser @Inject constructor(
    gson: Gson,
    @DefaultDispatcher dispatcher: CoroutineDispatcher
) : AppsDataParser<RawActivitySector> by AppsDataGsonParser<RawActivitySector>(RawActivitySector::class.java, gson, dispatcher)
