/*
 * Template for data read from a memory cache, a disk cache keyed by ETag, and the network.
 * getResource emits a Loading state with whatever cache exists, then either the cached value or
 * the network response mapped by toResource. A 304 reply falls back to the disk cache, and a
 * success with a body is handed to updateCache together with its ETag. Subclasses supply the cache
 * and network hooks.
 */
package fr.ixvator.repositories.common

import fr.ixvator.repositories.common.models.Resource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

abstract class NetworkBoundResource<T> {

    protected fun getResource(eTag: String? = null, shouldFetch: (T?) -> Boolean): Observable<Resource<T>> {
        val source = Single.create<Resource<T>> { emitter ->
            val cache = getCache(eTag)
            emitter.onSuccess(Resource.Loading(cache))
        }.toObservable()

        return source
                .concatMap { cacheResource ->
                    val cacheData = cacheResource.data

                    val networkResourceStream: Observable<Resource<T>> = if (shouldFetch(cacheData)) {
                        toResource(getNetworkData(), eTag).toObservable()
                    } else {
                        // Precondition: shouldFetch must return true for a null cache, because
                        // this branch asserts the value is non-null.
                        Observable.just(Resource.Success(cacheData!!))
                    }

                    // just emits synchronously on subscription, so the Loading state reaches
                    // subscribers before the network result.
                    Observable.just(cacheResource)
                            .mergeWith(networkResourceStream)

                }.subscribeOn(Schedulers.io())
    }

    private fun toResource(networkData: Single<Response<T>>, eTag: String?): Single<Resource<T>> {
        return networkData.map { response ->
            val code = response.code()
            // Retrofit's isSuccessful covers only 200–299, so 304 is checked separately to route
            // it to the disk cache.
            when (response.isSuccessful || code == 304) {
                true -> {
                    // 304 Not Modified: serve the disk cache
                    if (code == 304) {
                        getResourceFromCache(eTag)
                    } else {
                        getResourceFromResponse(response)
                    }
                }
                false -> {
                    val errorBody = response.errorBody()
                    val msg = "code: $code, error: $errorBody"
                    // For example, 302 gives Redirection, 401 gives Client and 500 gives Server.
                    // The raw errorBody is passed along with the message.
                    when {
                        code < 400 -> Resource.Error.Redirection(message = msg, errorBody = errorBody)
                        code < 500 -> Resource.Error.Client(message = msg, errorBody = errorBody)
                        else -> Resource.Error.Server(message = msg, errorBody = errorBody)
                    }
                }
            }
        }
    }

    private fun getResourceFromCache(eTag: String?): Resource<T> {
        val resource = when (val result = getDiskCache(eTag)) {
            null -> Resource.Error.Generic(message = "disk cache must not be null if HTTP_NOT_MODIFIED is returned")
            else -> Resource.Success(result)
        }

        return resource
    }

    private fun getResourceFromResponse(response: Response<T>): Resource<T> {
        val body = response.body()
        // A successful reply without a body becomes a status-specific error for 201–206. Any other
        // code, for example 200, gives a Generic error carrying the status message.
        return if (body == null) {
            when (response.code()) {
                201 -> Resource.Error.Net201()
                202 -> Resource.Error.Net202()
                203 -> Resource.Error.Net203()
                204 -> Resource.Error.Net204()
                205 -> Resource.Error.Net205()
                206 -> Resource.Error.Net206()
                else -> Resource.Error.Generic(
                        message = response.message()
                )
            }
        } else {
            // OkHttp header lookup ignores case. A missing ETag passes null to updateCache.
            val eTag = response.headers()["ETag"]
            updateCache(eTag, body)
            Resource.Success(body)
        }
    }

    private fun getCache(eTag: String?): T? {
        // Memory wins, and the disk cache is read only when the memory hook returns null.
        return getMemoryCache() ?: getDiskCache(eTag)
    }

    protected abstract fun getDiskCache(eTag: String?): T?

    protected abstract fun getMemoryCache(): T?

    protected abstract fun getNetworkData(): Single<Response<T>>

    protected abstract fun updateCache(eTag: String? = null, data: T)

}
