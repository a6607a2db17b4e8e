/*
 * Before each request, walks the OkHttp cache and drops stored URLs that do not parse. It then
 * calls the cache's non-public get and remove by reflection, so an entry that throws the no-colon
 * scheme error is deleted and reported. Only after both steps does the request proceed. If
 * anything throws that same error, the request URL without credentials and all cached URLs are
 * logged, and the exception is rethrown.
 */
package fr.ixvator.libraries.network.interceptors

import app.welletra.Logger2
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.full.memberFunctions
import kotlin.reflect.jvm.isAccessible

internal class OkHttpCacheSanitizerInterceptor(
  private val cache: Cache,
) : Interceptor {

  /**
   * Removal goes through the iterator from Cache.urls(), which supports remove(); each unparsable
   * URL is logged and reported before it is dropped.
   */
  private fun sanitizeCache(cache: Cache) {
    val urlsIterator = cache.urls()
    while (urlsIterator.hasNext()) {
      val cachedUrl = urlsIterator.next()
      if (cachedUrl.toHttpUrlOrNull() == null) {
        Logger2.getInstance()
          .logError("CacheSanitizer", "Sanitizing the following corrupted URL : $cachedUrl")
        Logger2.getInstance()
          .reportException(CacheSanitizerInterceptor.OkHttpCacheCorruptedUrlException())

        urlsIterator.remove()
      }
    }
  }

  @Suppress("TooGenericExceptionCaught")
  private fun handleCorruptedEntry(cache: Cache, request: Request) {
    runCatching {
      // Picks the first member named get and calls it only to surface a decoding failure; its
      // result is discarded.
      Cache::class.memberFunctions.firstOrNull { it.name == "get" }
        ?.apply {
          isAccessible = true
          call(cache, request)
        }
    }
      .onFailure {
        // Reflection wraps the thrown error in InvocationTargetException, so the real cause is
        // matched against the exact message text.
        if (it is InvocationTargetException) {
          val cause = it.targetException
          if (cause is IllegalArgumentException &&
            cause.message == "Expected URL scheme 'http' or 'https' but no colon was found"
          ) {
            val deletionResult = runCatching {
              Cache::class.memberFunctions.firstOrNull { it.name == "remove" }
                ?.run {
                  isAccessible = true
                  call(cache, request)
                }
            }.recoverCatching {
              // keep the real failure instead of the reflection wrapper
              throw if (it is InvocationTargetException) it.targetException else it
            }

            // The deletion Result, success or failure, is passed along with the original cause.
            CacheSanitizerInterceptor.OkHttpCacheEntryCorruptedException(
                request = request,
                cause = cause,
                deletionResult = deletionResult
              )
              .also { exception ->
                Logger2.getInstance()
                  .logError("CacheSanitizer", exception.message.toString())
                Logger2.getInstance()
                  .reportException(exception)
              }
          }
        }
      }
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    return try {
      sanitizeCache(cache)
      handleCorruptedEntry(cache = cache, chain.request())

      chain.proceed(chain.request())
    } catch (ex: Exception) {
      val request = chain.request()
      if (ex is IllegalArgumentException &&
        ex.message == "Expected URL scheme 'http' or 'https' but no colon was found"
      ) {
        // Blanks username and password so credentials in the URL are not written to the log.
        val sanitizedUrl = request.url
          .newBuilder()
          .password("")
          .username("")
          .build()
        val existingUrls = cache.urls().asSequence().map { it }.joinToString()

        Logger2.getInstance()
          .logError(
            "CacheSanitizer",
            "Found a corrupted url in OkHttp cache : " +
              "Request{method=${request.method}, url=$sanitizedUrl, corruptedUrls=$existingUrls}"
          )
        Logger2.getInstance()
          .reportException(CacheSanitizerInterceptor.OkHttpCacheCorruptedRequestException())
      }

      // Every exception is rethrown, logged or not.
      throw ex
    }
  }
}
