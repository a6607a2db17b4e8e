/*
 * OkHttp interceptor that runs two cleanup steps on the cache before each request proceeds. First
 * it removes stored entries whose URL no longer parses as an HTTP URL. Then it looks up the
 * request's own entry by calling the Cache's private get and remove functions through reflection.
 * Each corrupted entry it finds is logged as a breadcrumb and reported through the logger. If this
 * path or the network call throws the URL-scheme parse error, the request, with its credentials
 * blanked, is logged along with any URLs that still fail to parse, and the exception is then
 * rethrown unchanged.
 */
package fr.ixvator.libraries.network.interceptors

import com.fenlelia.libraries.logger.logger
import dagger.Reusable
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.jvm.isAccessible
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor is used to sanitize the OkHttp cache when a corrupted url is found.
 * The library is not designed to handle this kind of case.
 */
@Reusable
class CacheSanitizerInterceptor @Inject constructor(
    private val cache: Cache
) : Interceptor {

    @Suppress("TooGenericExceptionCaught")
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // The full scan runs on every request and walks every cached URL.
            cache.sanitize()
            // Forces a read of this request's cached entry; the matching parse failure there leads
            // to the entry being removed.
            cache.sanitize(chain.request())

            return chain.proceed(chain.request())
        } catch (exception: Exception) {
            exception.handleException(chain.request())
            // The exception is always rethrown after handling, so callers see the same failure.
            throw exception
        }
    }

    /**
     * Only an IllegalArgumentException with exactly this message is logged; any other exception or
     * message returns with no side effects.
     */
    private fun Exception.handleException(request: Request) {
        when (this) {
            is IllegalArgumentException -> {
                /**
                 * We found that the url inside the cache's journal was invalid.
                 * We log the corrupted entries.
                 */
                if (this.message != "Expected URL scheme 'http' or 'https' but no colon was found") return
                // Username and password are blanked so that credentials embedded in the URL stay
                // out of the log.
                val cleanedUrl = request.url.newBuilder()
                    .password("")
                    .username("")
                    .build()

                // Lists the cached URLs that still fail to parse; two bad entries give "[a, b]"
                // and none gives "[]".
                val corruptedUrls = cache.urls().asSequence()
                    .filter { it.toHttpUrlOrNull() == null }
                    .joinToString(
                        prefix = "[",
                        postfix = "]"
                    )

                logger.breadcrumb(
                    scope = "CacheSanitizer",
                    message = "Found a corrupted url in OkHttp cache : Request{method=${request.method}, url=$cleanedUrl, corruptedUrls=$corruptedUrls}"
                )
                logger.report(OkHttpCacheCorruptedRequestException())
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Searches through the entire cache for corrupted url and remove those entries
     * @receiver Cache
     */
    private fun Cache.sanitize() {
        // OkHttp's urls() iterator evicts the current entry from the cache on remove(), so entries
        // are removed during the walk.
        val urls = this.urls()

        while (urls.hasNext()) {
            val candidate = urls.next()

            // toHttpUrlOrNull returns null instead of throwing for strings that are not valid http
            // or https URLs.
            if (candidate.toHttpUrlOrNull() == null) {
                logger.breadcrumb(scope = "CacheSanitizer", message = "Sanitizing the following corrupted URL : $candidate")
                logger.report(OkHttpCacheCorruptedUrlException())

                urls.remove()
            }
        }
    }

    /**
     * Looks up the request in the cache through reflection.
     * If the lookup fails on a corrupted url, the entry is removed and the failure is reported.
     * @receiver Cache
     * @param request Request
     */
    private fun Cache.sanitize(request: Request) {
        // runCatching keeps every lookup failure inside this function, so none reaches intercept;
        // on success the cached response body is closed.
        runCatching {
            (invoke("get", request) as? Response)?.body?.close()
        }.onFailure { exception ->
            when (exception) {
                is InvocationTargetException -> {
                    // The reflective call wraps the thrown exception with InvocationTargetException
                    val targetExceptions: Throwable = exception.targetException
                    when (targetExceptions) {
                        is IllegalArgumentException -> {
                            // Any other message ends handling without removing or reporting the
                            // entry.
                            if (targetExceptions.message != "Expected URL scheme 'http' or 'https' but no colon was found") return@onFailure
                            // The removal outcome, success or failure, is kept so the report can
                            // state whether the entry was evicted.
                            runCatching {
                                invoke("remove", request)
                            }.recoverCatching { exception ->
                                throw if (exception is InvocationTargetException) {
                                    exception.targetException
                                } else {
                                    exception
                                }
                            }.let { result ->
                                val exceptionThrown = OkHttpCacheEntryCorruptedException(
                                    request,
                                    targetExceptions,
                                    result
                                )

                                logger.breadcrumb(
                                    scope = "CacheSanitizer",
                                    message = exceptionThrown.message.toString()
                                )
                                logger.report(exceptionThrown)
                            }
                        }

                        else -> {
                            // no-op
                        }
                    }
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Calls the first function declared directly on T with this name after making it accessible,
     * and returns null when none matches; overloads are not told apart.
     */
    private inline fun <reified T : Any> T.invoke(name: String, vararg args: Any?): Any? =
        T::class.declaredMemberFunctions.find { it.name == name }?.run {
            isAccessible = true
            call(this@invoke, *args)
        }

    class OkHttpCacheCorruptedRequestException : Exception(
        "OkHttp Cache Corrupted Request detected!"
    )

    class OkHttpCacheCorruptedUrlException : Exception(
        "OkHttp Cache Corrupted URL detected!"
    )

    /**
     * The message shows the removal result, which is the returned value on success or the
     * exception message on failure.
     */
    class OkHttpCacheEntryCorruptedException(request: Request, cause: Throwable, removed: Result<Any?>) :
        Exception(
            "OkHttp Cache Entry is corrupted! url=${request.url} removed=${removed.fold(onSuccess = { it }, onFailure = { it.message })}",
            cause
        )

    companion object {
        const val CORRUPTED_REQUEST_KEY = "OkHttpCacheCorruptedRequest"
        const val CORRUPTED_URL_KEY = "OkHttpCacheCorruptedUrl"
    }
}
