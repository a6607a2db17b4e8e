/*
 * Persists search response lists as JSON text through a FileAccessor, encoding and decoding them
 * with kotlinx.serialization. get and set catch any Throwable, return it as ResultOf.Failure and
 * log two WARN messages: a context line naming the search id, then the error itself. clear wraps
 * failures the same way but logs nothing. A missing file is not an error, since get then succeeds
 * with null.
 */
package fr.ixvator.repositories.searchresults

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.searchresults.models.SearchResponse
import javax.inject.Inject
import kotlinx.serialization.json.Json

internal class FileKeyValueStoreImpl @Inject constructor(
    private val json: Json,
    private val fileAccessor: FileAccessor,
) : FileKeyValueStore {

    override fun get(searchId: Long): ResultOf<List<SearchResponse>?, Throwable> {
        val result: ResultOf<List<SearchResponse>?, Throwable> = try {
            var responses: List<SearchResponse>? = null
            // Checking existence first turns an absent entry into Success(null) rather than a read
            // exception.
            if (fileAccessor.exists(searchId)) {
                val text = fileAccessor.readText(searchId)
                // Text that does not decode as a list of SearchResponse throws here and becomes a
                // Failure below.
                responses = json.decodeFromString<List<SearchResponse>>(text)
            }
            ResultOf.Success(responses)
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        if (result is ResultOf.Failure) {
            val error = result.value
            Logger.instance.let { logger ->
                if (logger.isLoggable(Logger.Priority.WARN)) {
                    logger.log(
                        Logger.Priority.WARN,
                        tag(),
                        "Error when loading responses persisted on disk for $searchId",
                    )
                }
            }
            Logger.instance.let { logger ->
                if (logger.isLoggable(Logger.Priority.WARN)) {
                    logger.log(Logger.Priority.WARN, tag(), error.asLog())
                }
            }
        }
        return result
    }

    override fun set(searchId: Long, responses: List<SearchResponse>): ResultOf<Unit, Throwable> {
        val result: ResultOf<Unit, Throwable> = try {
            // Encoding runs before writing, so a serialization error leaves any existing file for
            // this id untouched.
            val text = json.encodeToString<List<SearchResponse>>(responses)
            fileAccessor.writeText(searchId, text)
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        if (result is ResultOf.Failure) {
            val error = result.value
            Logger.instance.let { logger ->
                if (logger.isLoggable(Logger.Priority.WARN)) {
                    logger.log(
                        Logger.Priority.WARN,
                        tag(),
                        "Error when persisting responses to disk for $searchId",
                    )
                }
            }
            Logger.instance.let { logger ->
                if (logger.isLoggable(Logger.Priority.WARN)) {
                    logger.log(Logger.Priority.WARN, tag(), error.asLog())
                }
            }
        }
        return result
    }

    override fun clear(searchId: Long): ResultOf<Boolean, Throwable> {
        return try {
            // Success(false) means delete returned false, for example because no file existed for
            // this id.
            ResultOf.Success(fileAccessor.delete(searchId))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
    }
}
