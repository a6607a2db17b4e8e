/*
 * Sends requests through a shared OkHttpClient and turns each reply into a main-thread callback.
 * get builds the URL with query parameters, while post and patch both go through sendBody. Both
 * paths add global headers before per-call ones and tag the request with its requestId.
 * GenericCallback reads the body and passes it to success on a 2xx status. Otherwise it tries to
 * parse an ApiError and falls back to a plain HttpException. cancelRequest finds calls by their
 * tag in the dispatcher.
 */
package com.oblera.trust.core.http

import android.os.Handler

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.oblera.trust.core.config.HandlerMainLooperProvider

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Success and Failure callback are posted to Main thread.
 *
 * @property okhttp OkHttpClient instance
 * @property gson Gson instance
 */
class OkHttp3HttpClient(
    private val okhttp: OkHttpClient,
    private val gson: Gson,
    val globalHeaders: Map<String, String>? = null
) : HttpClient {

    override fun get(
        url: URL,
        queryParams: Map<String, String>?,
        headers: Map<String, String>?,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (String) -> Unit
    ) {
        // A URL that OkHttp can't parse yields null, so no request is sent. The elvis branch then
        // calls failure directly on the caller's thread, without posting it to main.
        url.toString().toHttpUrlOrNull()?.newBuilder()?.also { urlBuilder ->
            queryParams?.forEach({ (key, value) -> urlBuilder.addQueryParameter(key, value) })
        }?.build()?.let { httpUrl ->
            val requestBuilder = Request.Builder()
                .url(httpUrl)
                .tag(requestId)
                .get()
            // Global headers go first. addHeader appends rather than replaces, so a per-call
            // header with the same name is sent as a second value.
            addHeaders(requestBuilder, globalHeaders)
            addHeaders(requestBuilder, headers)
            val request = requestBuilder.build()
            okhttp.newCall(request).enqueue(GenericCallback(gson, failure, success))
        } ?: failure(makeMalformedURLException(url))
    }

    override fun patch(
        url: URL,
        data: String,
        contentType: String,
        headers: Map<String, String>?,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (String) -> Unit
    ) {
        sendBody("PATCH", url, data, contentType, headers, requestId, failure, success)
    }

    override fun post(
        url: URL,
        data: String,
        contentType: String,
        headers: Map<String, String>?,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (String) -> Unit
    ) {
        sendBody("POST", url, data, contentType, headers, requestId, failure, success)
    }

    private fun sendBody(
        method: String = "POST",
        url: URL,
        data: String,
        contentType: String,
        headers: Map<String, String>?,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (String) -> Unit
    ) {
        // The newBuilder/build round-trip changes nothing; it only serves the null check on the
        // parsed URL.
        url.toString().toHttpUrlOrNull()?.newBuilder()?.build()?.let { httpUrl ->
            val requestBuilder = Request.Builder()
                .url(httpUrl)
                .tag(requestId)
            addHeaders(requestBuilder, globalHeaders)
            addHeaders(requestBuilder, headers)
            // toMediaTypeOrNull returns null for an unparsable content type, so the body is then
            // sent without one.
            requestBuilder
                .method(method, RequestBody.create(contentType.toMediaTypeOrNull(), data))
            val request = requestBuilder.build()
            okhttp.newCall(request).enqueue(GenericCallback(gson, failure, success))
        } ?: failure(makeMalformedURLException(url))
    }

    /**
     * Cancel the given request id if is in running or queued calls.
     */
    override fun cancelRequest(requestId: String): Boolean {
        // Matches on the tag set from requestId and skips calls that are already canceled, so a
        // second cancel of the same id returns false. map cancels each match as count() walks the
        // sequence.
        return (okhttp.dispatcher.runningCalls() + okhttp.dispatcher.queuedCalls())
            .asSequence()
            .filter { it.request().tag() == requestId && !it.isCanceled() }
            .map { it.cancel() }
            .count() > 0
    }

    private fun addHeaders(requestBuilder: Request.Builder, headers: Map<String, String>?) {
        headers?.forEach { (key, value) -> requestBuilder.addHeader(key, value) }
    }

    private fun makeMalformedURLException(url: URL) =
        MalformedURLException("URL $url couldn't be parsed into a HttpUrl")

    class GenericCallback(
        val gson: Gson,
        val failure: (Exception) -> Unit,
        val success: (String) -> Unit
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            // An IOException whose message contains "Canceled" is reported as a CanceledException;
            // any other IOException is passed on unchanged.
            if (e.message?.contains("Canceled") == true) {
                getMainHandler().post { failure(CanceledException()) }
            } else {
                getMainHandler().post { failure(e) }
            }
        }

        override fun onResponse(call: Call, response: Response) {
            val responseBody = try {
                // A missing body becomes an empty string. A read error goes to failure and
                // returns, so no second callback is posted.
                response.body?.string() ?: ""
            } catch (e: IOException) {
                getMainHandler().post { failure(e) }
                return
            }
            if (response.isSuccessful) {
                getMainHandler().post { success(responseBody) }
            } else {
                // Gson can return null for an empty body, and a non-JSON body throws
                // JsonParseException; in either case apiError ends up null.
                val apiError: ApiError? = try {
                    gson.fromJson(
                        responseBody,
                        object :
                            TypeToken<ApiError>() {
                        }.type
                    )
                } catch (exception: JsonParseException) {
                    null
                }
                // For example, a 404 with an ApiError JSON body gives an ApiException, while a 502
                // with non-JSON text gives HttpException(502, that text).
                apiError?.let { getMainHandler().post { failure(ApiException(apiError)) } }
                    ?: getMainHandler().post { failure(HttpException(response.code, responseBody)) }
            }
        }

        // Every result in GenericCallback is posted through this handler, so failure and success
        // run on the main thread.
        private fun getMainHandler(): Handler = HandlerMainLooperProvider.getHandler()
    }
}
