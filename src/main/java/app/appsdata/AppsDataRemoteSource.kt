package app.appsdata

import app.logging.ErrorLogger
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.outcome.getOrNull
import app.outcome.mapFailure
import app.outcome.mapSuccess
import app.ui.support.ErrorMapper
import fr.ixvator.repositories.appsdata.AppsDataApiService
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CancellationException

/**
 * Data source to read apps data key values from remote source.
 *
 *  @param data The key under which the requested value is sent to the remote source
 *  @param appId The id passed to the remote source with each request
 *
 */
class RemoteAppsDataReader(
    private val data: String,
    private val appId: String,
    private val apiService: AppsDataApiService,
) : AppsDataReader {

    override suspend fun get(packageName: String): String? {
        val queryParams = mapOf(data to packageName)
        // Every Throwable is wrapped as a Failure, so network and HTTP errors all end in a null
        // result.
        val response = try {
            Success(apiService.get(appId, queryParams))
        } catch (e: Throwable) {
            Failure(e)
        }
        if (response is Failure) {
            val error = response.error
            // Cancellation is rethrown so the calling coroutine still stops instead of reading a
            // null value.
            if (error is CancellationException) {
                throw error
            }
        }
        // A non-2xx response is turned into an HttpException here and then goes through the same
        // mapping and logging as other failures.
        val result = response.mapSuccess { it.handle() }
        val mapped = result.mapFailure { ErrorMapper.map(it) }
        if (mapped is Failure) {
            ErrorLogger.log(mapped.error, String::class)
        }
        return mapped.getOrNull()
    }

    private fun Response<String>.handle(): String =
        if (raw().isSuccessful) {
            // A successful response with no body throws IllegalArgumentException.
            requireNotNull(body())
        } else {
            throw HttpException(this)
        }
}
