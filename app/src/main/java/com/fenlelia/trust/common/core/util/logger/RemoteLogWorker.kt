/*
 * Sends each log call to a remote endpoint as a JSON POST. The log method merges the caller's
 * extras with the tag and a rendered stack trace. It then passes them to sendLog, which wraps them
 * with the level, the message and the throwable's message in a RemoteLogBody and hands that to
 * HttpClient. The result of the request is only reported to logcat.
 */
package com.fenlelia.trust.common.core.util.logger

import android.util.Log
import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils
import com.google.gson.Gson
import java.io.PrintWriter
import java.io.StringWriter
import java.net.URL

class RemoteLogWorker(private val httpClient: HttpClient, private val gson: Gson) : TrustLogger.LogWorker {
    /**
     * The tag and stack trace entries are added last, so they replace any extras that use the keys
     * "tag" or "t".
     */
    override fun log(level: TrustLogger.Level, tag: String?, msg: String, extras: Map<String, String>, t: Throwable?) {
        val headers = mapOf("X-Api-Key" to "YOUR_API_KEY")
        // Null tag or stack trace values are kept as null entries
        @Suppress("UNCHECKED_CAST")
        val currentMetadata =
            (extras + mapOf("tag" to tag, "t" to getStackTraceString(t))) as Map<String, String>
        sendLog(headers, level, msg, currentMetadata, t?.message)
    }

    private fun sendLog(
        headers: Map<String, String>,
        level: TrustLogger.Level,
        msg: String,
        metadata: Map<String, String>,
        error: String?
    ) {
        val body = RemoteLogBody(metadata, level, msg, error)
        // Each post gets a fresh request id; a failure is logged at debug level and is not retried
        // or rethrown.
        httpClient.post(
            url = URL("https://soft-logger.example/soft-logger/logs/"),
            data = gson.toJson(body),
            contentType = CONTENT_TYPE,
            headers = headers,
            requestId = TrustDataSourceUtils.generateRequestId(),
            failure = { exception -> Log.d(LOG_TAG, "Log sent failed", exception) },
            success = { Log.d(LOG_TAG, "Log sent successfully") }
        )
    }

    /**
     * Returns null without a throwable. Otherwise it prints the full trace into a buffer and
     * flushes the writer before reading, because the writer has no auto-flush.
     */
    private fun getStackTraceString(t: Throwable?): String? {
        var sw: StringWriter? = null
        if (t != null) {
            sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
        }
        return sw?.toString()
    }

    companion object {
        const val LOG_TAG = "remote-log-worker"
        const val CONTENT_TYPE = "application/json; charset=utf-8"
    }
}
