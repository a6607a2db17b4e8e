package app.network

import app.timeout.Timeout
import java.util.concurrent.TimeUnit
import kotlin.time.TimeSource
import logging.logger
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Mode 0 logs requests and responses; any other mode applies the timeouts of a [Timeout] annotation.
 */
class LoggingTimeoutInterceptor(
    val mode: Int,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return when (mode) {
            0 -> {
                val request = chain.request()
                val requestBody = request.body
                val connection = chain.connection()
                val protocol = connection?.protocol()

                val requestLine = buildString {
                    append("--> ${request.method} ${request.url}")
                    if (protocol != null) {
                        append(" $protocol")
                    }
                    if (requestBody != null) {
                        append(" (${requestBody.contentLength()}-byte body)")
                    }
                }
                // Logged at error level under the "Network" tag so it shows regardless of the
                // logger's lower levels.
                logger().e("Network", requestLine)

                val startMark = TimeSource.Monotonic.markNow()
                // The failure is caught only to log it; getOrThrow below rethrows the same
                // exception to the caller.
                val result = kotlin.runCatching {
                    chain.proceed(request)
                }
                result.onFailure { e ->
                    logger().e("Network", "<-- HTTP FAILED: ${request.url} $e")
                }

                val response = result.getOrThrow()
                // Timing covers the whole downstream chain up to the response headers, not the
                // body read.
                val took = startMark.elapsedNow()
                // Throws if the response has no body.
                val responseBody = response.body!!
                val contentLength = responseBody.contentLength()
                // contentLength is -1 when the length is unknown, e.g. a chunked response, which
                // is logged as "unknown-length".
                val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"

                val responseLine = buildString {
                    append("<-- ${response.code}")
                    if (response.message.isNotEmpty()) {
                        append(" ${response.message}")
                    }
                    // response.request may differ from the logged request after redirects or
                    // rewrites further down the chain.
                    append(" ${response.request.url} (${took.inWholeMilliseconds}ms, $bodySize body)")
                }
                logger().e("Network", responseLine)

                response
            }
            else -> {
                val request = chain.request()
                // Only the method's Timeout annotation is read; a service-level one has no effect.
                val timeoutAnnotation: Timeout? = request.tag(Invocation::class.java)
                    ?.method()
                    ?.getAnnotation(Timeout::class.java)

                if (timeoutAnnotation == null) {
                    chain.proceed(request)
                } else {
                    // Each with* call returns a new chain, so the three adjustments must be
                    // chained and proceed called on the last one.
                    chain
                        .doOnTimeoutInternal(
                            getTimeoutValue = timeoutAnnotation::connect,
                            getTimeoutUnit = timeoutAnnotation::unit,
                            adjust = { value, unit ->
                                withConnectTimeout(value, unit)
                            },
                        )
                        .doOnTimeoutInternal(
                            getTimeoutValue = timeoutAnnotation::write,
                            getTimeoutUnit = timeoutAnnotation::unit,
                            adjust = { value, unit ->
                                withWriteTimeout(value, unit)
                            },
                        )
                        .doOnTimeoutInternal(
                            getTimeoutValue = timeoutAnnotation::read,
                            getTimeoutUnit = timeoutAnnotation::unit,
                            adjust = { value, unit ->
                                withReadTimeout(value, unit)
                            },
                        )
                        .proceed(request)
                }
            }
        }
    }

    // Negative timeout values leave the chain unchanged
    private inline fun Interceptor.Chain.doOnTimeoutInternal(
        getTimeoutValue: () -> Int,
        getTimeoutUnit: () -> TimeUnit,
        adjust: Interceptor.Chain.(Int, TimeUnit) -> Interceptor.Chain,
    ): Interceptor.Chain {
        val timeoutValue = getTimeoutValue()
        // Zero counts as a valid value and is applied; in OkHttp a zero timeout means no timeout.
        return if (timeoutValue >= 0) {
            // The unit is read only when a value is applied.
            val timeoutUnit = getTimeoutUnit()
            adjust(timeoutValue, timeoutUnit)
        } else {
            this
        }
    }
}
