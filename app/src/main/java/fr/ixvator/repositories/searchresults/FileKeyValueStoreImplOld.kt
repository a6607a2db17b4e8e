/*
 * Persists search response lists as Gson JSON, one file per search id, in a search_responses
 * folder under the app cache directory. That folder is prepared asynchronously on the IO scope
 * when the object is built, and files already in it are deleted then. Each operation reaches a
 * file through file(), which blocks until the preparation has finished. get and set catch any
 * Throwable, return it as a Failure and log it at WARN. clear returns its failures without
 * logging.
 */
package fr.ixvator.repositories.searchresults

import android.content.Context
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.network.injection.SearchGson
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.searchresults.models.SearchResponse
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

internal class FileKeyValueStoreImplOld @Inject constructor(
    @ApplicationContext context: Context,
    @SearchGson private val gson: Gson,
    @Dispatcher(type = Dispatcher.Type.IO) coroutineScope: CoroutineScope,
) : FileKeyValueStore {

    companion object {
        /**
         * The reflected Type of List<SearchResponse> tells Gson the element type. With only the
         * raw List class, Gson would build its own generic map objects instead of SearchResponse
         * instances.
         */
        private val typeToken: Type = object : TypeToken<List<SearchResponse>>() {}.type
        private const val folderName = "search_responses"
    }

    // Files left over in the folder are discarded when it is first prepared
    private val folder: Deferred<File> = coroutineScope.async {
        // The folder lives in the cache directory, so Android may also remove its files when
        // storage runs low.
        File(context.cacheDir, folderName).also {
            when {
                it.exists() -> it.listFiles()?.forEach {
                    it.delete()
                }

                else -> it.mkdir()
            }
        }
    }

    override fun get(searchId: Long): ResultOf<List<SearchResponse>?, Throwable> {
        val result: ResultOf<List<SearchResponse>?, Throwable> = try {
            var responses: List<SearchResponse>? = null
            // apply makes exists() and readText() act on this id's file; when no file exists,
            // responses stays null and get succeeds with null.
            file(searchId).apply {
                if(exists()) {
                    val string = readText()
                    // fromJson with the type token builds the list, returned as Any and then cast.
                    // Malformed JSON throws here and becomes a Failure.
                    responses = gson.fromJson<Any>(string, typeToken) as List<SearchResponse>
                }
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
            // The list is serialized with the same type token. writeText then replaces the whole
            // content of any earlier file for this id.
            gson.toJson(responses, typeToken).also { json ->
                file(searchId).writeText(json)
            }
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
            // Success(false) is returned when delete reports false, for instance when no file
            // existed for the id.
            ResultOf.Success(file(searchId).delete())
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
    }

    private fun file(searchId: Long): File {
        // The path is the prepared folder plus the id's digits, so id 7 maps to
        // search_responses/7.
        return File(runBlocking { folder.await() }, searchId.toString())
    }
}
