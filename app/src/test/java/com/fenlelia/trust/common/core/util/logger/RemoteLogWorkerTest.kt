package com.fenlelia.trust.common.core.util.logger

import com.fenlelia.trust.common.core.http.Failure
import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.http.Success
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class RemoteLogWorkerTest {

    private class RecordingHttpClient : HttpClient {
        val posts = mutableListOf<Pair<String, String>>()

        override fun get(url: URL, queryParams: Map<String, String>?, headers: Map<String, String>?, requestId: String, failure: Failure, success: Success<String>) =
            throw UnsupportedOperationException()

        override fun post(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String, failure: Failure, success: Success<String>) {
            posts += contentType to data
            success("")
        }

        override fun put(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String, failure: Failure, success: Success<String>) =
            throw UnsupportedOperationException()

        override fun patch(url: URL, data: String, contentType: String, headers: Map<String, String>?, requestId: String, failure: Failure, success: Success<String>) =
            throw UnsupportedOperationException()

        override fun cancelRequest(requestId: String) = false
    }

    @Test
    fun `an error logged through the trust logger is posted with its extras, tag and stack trace`() {
        val http = RecordingHttpClient()
        val logger = TrustLogger(listOf(RemoteLogWorker(http, Gson())))

        logger.error(tag = "profile", msg = "load failed", extras = mapOf("userId" to "u1"), t = IllegalStateException("timeout"))

        val (contentType, data) = http.posts.single()
        assertEquals(RemoteLogWorker.CONTENT_TYPE, contentType)
        val body = Gson().fromJson(data, JsonObject::class.java)
        assertEquals("ERROR", body["level"].asString)
        assertEquals("load failed", body["message"].asString)
        assertEquals("timeout", body["error"].asString)
        val metadata = body["metadata"].asJsonObject
        assertEquals("u1", metadata["userId"].asString)
        assertEquals("profile", metadata["tag"].asString)
        assertTrue(metadata["t"].asString.startsWith("java.lang.IllegalStateException: timeout"))
    }
}
