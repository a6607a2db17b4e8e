/*
 * Sends HTTP requests asynchronously through OkHttp and delivers each outcome to caller lambdas on
 * the Android main thread. enqueueRequest converts the URL and builds the request with default
 * then per-call headers and a body, then enqueues it with a GenericCallback. The callback turns
 * cancellations, transport failures, parsed API errors and other non-success statuses into
 * distinct exceptions. A URL that cannot be parsed fails at once on the calling thread.
 */
package com.fenlelia.trust.common.core.http

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import httperrors.ApiErrorException
import httperrors.CancelledException
import httperrors.ErrorResponse
import httperrors.HttpErrorException
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

internal class OkHttp3HttpClient(
    private val client: OkHttpClient,
    private val gson: Gson,
    private val defaultHeaders: HashMap<String, String>
) {
    fun enqueueRequest(
        httpMethod : String,
        httpUrl: URL,
        payload: String?,
        contentType: String,
        headers: Map<String, String>,
        tag: String,
        failureHandler: (error: Exception) -> Unit,
        successHandler: (response: String) -> Unit
    ) {
        // Null when OkHttp cannot parse the URL, for example a non-http(s) scheme, which leads to
        // the synchronous failure branch.
        val url = HttpUrl.parse(httpUrl.toString())?.newBuilder()?.build()

        if (url != null) {
            val request = Request.Builder()
                .url(url)
                .tag(tag)

            // Add default headers
            request.addHeaders(defaultHeaders)

            // Add custom headers
            request.addHeaders(headers)

            // Add request method and payload
            val body = RequestBody.create(MediaType.parse(contentType), payload)
            request.method(httpMethod, body)

            val call = client.newCall(request.build())

            call.enqueue(
                GenericCallback(
                    gson = gson,
                    failureHandler = failureHandler,
                    successHandler = successHandler
                )
            )
        } else {
            failureHandler(MalformedURLException("URL $httpUrl couldn't be parsed into a HttpUrl"))
        }
    }

    companion object {
        /**
         * addHeader appends, so a name present in both the default and custom maps is sent twice
         * rather than replaced.
         */
        private fun Request.Builder.addHeaders(headers: Map<String, String>) {
            headers.forEach {
                this.addHeader(it.key, it.value)
            }
        }
    }

    private class GenericCallback(
        private val gson: Gson,
        private val failureHandler: (error: Exception) -> Unit,
        private val successHandler: (response: String) -> Unit
    ): Callback {
        /**
         * Posts to the main looper because OkHttp runs callbacks on its own dispatcher thread.
         */
        override fun onFailure(call: Call, e: IOException) {
            val error = e.message
            when {
                // A cancelled call surfaces as an IOException whose message contains "Canceled".
                // It is mapped to CancelledException so callers can tell it apart from network
                // errors.
                error?.contains("Canceled") == true -> Handler(Looper.getMainLooper()).post { failureHandler(CancelledException()) }
                else -> Handler(Looper.getMainLooper()).post { failureHandler(e) }
            }
        }
        override fun onResponse(call: Call, response: Response) {
            // Reads the whole body once. A missing body becomes an empty string, which then goes
            // to successHandler or to error parsing.
            val body = response.body()?.string() ?: ""
            when {
                response.isSuccessful -> Handler(Looper.getMainLooper()).post { successHandler(body) }
                else -> {
                    // Malformed JSON yields null. An empty body also makes Gson return null, so a
                    // 500 with no body ends as HttpErrorException(500, "").
                    val error = try {
                        gson.fromJson<ErrorResponse?>(body, object : TypeToken<ErrorResponse>() {}.type) as ErrorResponse?
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    when {
                        // A missing code in the error JSON becomes -1.
                        error != null -> Handler(Looper.getMainLooper()).post { failureHandler(
                            ApiErrorException(error.code ?: -1, error.message)) }
                        else -> Handler(Looper.getMainLooper()).post { failureHandler(HttpErrorException(response.code(), body)) }
                    }
                }
            }
        }
    }
}
