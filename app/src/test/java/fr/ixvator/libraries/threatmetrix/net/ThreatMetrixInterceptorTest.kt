/*
 * Checks the profiling interceptor inside a real OkHttp chain. With its flag on, it gets the
 * session id from the handler, runs profiling with it and adds it to the outgoing request as the
 * profiling-id header.
 */
package fr.ixvator.libraries.threatmetrix.net

import fr.ixvator.libraries.threatmetrix.SessionId
import fr.ixvator.libraries.threatmetrix.handler.ThreatMetrixHandler
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ThreatMetrixInterceptorTest {

    @Test
    fun `an enabled interceptor profiles the session before sending its id as header`() {
        val profiled = mutableListOf<String>()
        // The handler returns a fixed session and records each id it is asked to profile.
        val handler = object : ThreatMetrixHandler {
            override suspend fun getSessionId() = SessionId("session-1")
            override suspend fun executeProfiling(sessionId: String) {
                profiled += sessionId
            }
        }
        var sent: Request? = null
        // The second interceptor captures the request as the first one left it and answers 200
        // itself, so no network call is made.
        val client = OkHttpClient.Builder()
            .addInterceptor(ThreatMetrixInterceptor(true, handler))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
            .build()

        // Closing the response releases its body.
        client.newCall(Request.Builder().url("http://localhost/").build()).execute().close()

        assertEquals(listOf("session-1"), profiled)
        assertEquals("session-1", sent?.header("profiling-id"))
    }
}
