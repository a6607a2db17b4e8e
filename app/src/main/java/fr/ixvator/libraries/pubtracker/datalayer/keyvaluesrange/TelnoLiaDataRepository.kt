/*
 * Reads and decodes a bundled JSON resource into TelnoLiaData on an injected IO coroutine scope as
 * soon as the singleton is built. The result is exposed through a property that stays null until
 * decoding succeeds. Construction returns before decoding finishes, so readers must handle null.
 */
package fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange

import android.app.Application
import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubtracker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Deserialises the raw pub_keyvalue_range resource in the background
 * and keeps the result once it is available
 */
@Singleton
internal class TelnoLiaDataRepository @Inject constructor(
    private val app: Application,
    @Dispatcher(Dispatcher.Type.IO) private val coroutineScope: CoroutineScope,
) {
    /**
     * Volatile so that the value written on the IO thread is visible to readers on other threads;
     * it is assigned only in onSuccess.
     */
    @Volatile
    var keyValueRangeData: TelnoLiaData? = null
        private set

    init {
        coroutineScope.launch {
            runCatching {
                app.resources.openRawResource(R.raw.pub_keyvalue_range).use {
                    Json.decodeFromStream<TelnoLiaData>(it)
                }
            }.onFailure {
                logger.report(TelnoLiaDataFactoryException(it))
            }.onSuccess {
                keyValueRangeData = it
            }
        }
    }

    internal class TelnoLiaDataFactoryException(cause: Throwable) : Exception("Failed to parse pub_keyvalue_range.json", cause)
}
