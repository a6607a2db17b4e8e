/*
 * Provides a value backed by a memory cache, a disk cache and the network as an Rx stream that
 * runs on the IO scheduler. getResource reads memory first, then disk, and emits that as Loading.
 * It then either emits the cached value as Success or calls getNetworkData and maps the reply to
 * Success or a typed Error. A 304 reply is answered from getDiskCache, and a body received on
 * success is passed to updateCache. Subclasses supply the four abstract hooks.
 */
package fr.ixvator.libraries.network.entity

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

/**
 *
 * A generic class that can provide a resource backed by a cache and the network.
 */
abstract class NetworkBoundResource<T : Any, P> {

    /**
     * Emits the cached data, then fetches it from the network if [shouldFetch] returns true for it.
     */
    fun getResource(
        params: P? = null, eTag: String? = null, shouldFetch: (T?) -> Boolean
    ): Observable<Resource<T>> =
        Single.create<Resource<T>> {
            // Use cache to determine if we should fetch
            it.onSuccess(Resource.Loading(getCache(eTag)))
        }.toObservable().concatMap { cachedResource ->
            val data = cachedResource.data
            val observable =
                if (shouldFetch(data)) {
                    // The network call happens only here, after the cache read, and toResource
                    // resolves a 304 reply with the same eTag the caller passed.
                    getNetworkData(params).toResource(eTag).toObservable()
                } else {
                    // Skipping the fetch re-emits the cached value as Success, so shouldFetch must
                    // return true whenever the cached value is null, or the non-null assertion
                    // throws.
                    Observable.just(Resource.Success(data!!))
                }
            // The Loading item carrying the cached value is emitted first, followed by the single
            // network or cache outcome.
            Observable.just(cachedResource).mergeWith(observable)
        }.subscribeOn(Schedulers.io())

    /**
     * Maps the network response to a [Resource].
     */
    private fun Single<Response<T>>.toResource(eTag: String? = null): Single<Resource<T>> =
        map { response ->
            return@map with(response) {
                val rawCode = code()
                if (isSuccessful) {
                    getResourceFromResponse(this)
                } else {
                    val errorBody = errorBody()
                    val message = "code: $rawCode, error: $errorBody"
                    // For example, 302 falls under 400 and becomes Redirection, 404 becomes
                    // Client, and 503 becomes Server. Non-2xx codes below 200 also land in
                    // Redirection.
                    when {
                        // 304 (Not Modified) is answered from the disk cache.
                        rawCode == 304 -> getResourceFromCache(eTag)
                        rawCode < 400 -> Resource.Error.Redirection(message, null, errorBody)
                        rawCode < 500 -> Resource.Error.Client(message, null, errorBody)
                        else -> Resource.Error.Server(message, null, errorBody)
                    }
                }
            }
        }

    /**
     * A 304 reply with no disk copy for that eTag cannot be served, so it turns into a Generic
     * error instead of a Success.
     */
    private fun getResourceFromCache(eTag: String?): Resource<T> {
        val diskCache = getDiskCache(eTag)
        return if (diskCache == null) {
            Resource.Error.Generic("disk cache must not be null if NOT_MODIFIED is returned")
        } else {
            Resource.Success(diskCache)
        }
    }

    private fun getResourceFromResponse(response: Response<T>): Resource<T> {
        val model: T? = response.body()
        return if (model == null) {
            // A successful reply without a body maps 201 to 206 to their own error types. A 200
            // with no body falls to Generic, carrying the HTTP status message.
            when (response.code()) {
                201 -> Resource.Error.Net201()
                202 -> Resource.Error.Net202()
                203 -> Resource.Error.Net203()
                204 -> Resource.Error.Net204()
                205 -> Resource.Error.Net205()
                206 -> Resource.Error.Net206()
                else -> Resource.Error.Generic(response.message())
            }
        } else {
            // The ETag header is null when absent, and it is stored with the body so a later 304
            // can be served from the disk cache.
            updateCache(response.headers()[ETAG], model)
            Resource.Success(model)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun getNetworkData(params: P? = null): Single<Response<T>>

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @WorkerThread
    abstract fun getDiskCache(eTag: String?): T?

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @WorkerThread
    abstract fun updateCache(eTag: String? = null, data: T)

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @WorkerThread
    abstract fun getMemoryCache(): T?

    private fun getCache(eTag: String?) = getMemoryCache() ?: getDiskCache(eTag)

    companion object {
        @Deprecated("")
        const val ETAG = "ETag"
    }
}
