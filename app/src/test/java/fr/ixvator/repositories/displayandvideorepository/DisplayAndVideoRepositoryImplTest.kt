/*
 * Checks DisplayAndVideoRepositoryImpl.track. With consent it calls the suspending sendData,
 * passing the keywords flattened into one string. Without consent it makes no call yet still
 * succeeds. A thrown error becomes a Failure. The second test swaps the global Logger for one that
 * records reports, then puts the previous one back.
 */
package fr.ixvator.repositories.displayandvideorepository

import com.fenlelia.libraries.logger.Logger
import fr.ixvator.libraries.resultof.ResultOf
import java.net.ConnectException
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DisplayAndVideoRepositoryImplTest {
    /**
     * Each sendData call stores adId, the keyword string and the consent string, in that order.
     */
    private val sent = mutableListOf<List<Any?>>()
    private val api = object : DisplayAndVideoApiService {
        // The Rx variant throws, so any call to it fails the test; only the suspending sendData is
        // expected.
        override fun sendDataRx(adId: String, needChildTreatment: String, allowRemarketing: Int, pubTrackingKeywords: String, gdprConcerned: String?, consentString: String?): Completable =
            throw UnsupportedOperationException()

        override suspend fun sendData(adId: String, needChildTreatment: String, allowRemarketing: Int, pubTrackingKeywords: String, gdprConcerned: String, consentString: String) {
            sent += listOf(adId, pubTrackingKeywords, consentString)
        }
    }

    @Test
    fun `the DV360 call carries the mapped keywords and the consent, and is skipped without consent`() = runBlocking {
        val repository = DisplayAndVideoRepositoryImpl(api)
        // Pairs of key and values. The test expects "D" to be mapped and "unknown" to be dropped.
        val keywords = listOf("D" to listOf("x"), "unknown" to listOf("y"))

        assertTrue(repository.track("a1", "0", 1, keywords, "consent") is ResultOf.Success)
        // With null consent the result is still Success, but nothing reaches the service.
        assertTrue(repository.track("a2", "0", 1, keywords, null) is ResultOf.Success)

        // Only a1 was sent. "D" is written as u1 with its values in brackets and a trailing
        // semicolon, and the unknown key leaves no trace.
        assertEquals(listOf(listOf<Any?>("a1", "u1=[x];", "consent")), sent)
    }

    @Test
    fun `a failed call is a failure, reported unless an ad blocker may have stopped it`() = runBlocking {
        val reports = mutableListOf<Throwable>()
        // getAndSet returns the logger it replaces so finally can restore it. isLoggable false
        // keeps ordinary logging off, so only report calls are recorded.
        val previous = Logger.getAndSet(object : Logger {
            override fun log(priority: Logger.Priority, tag: String, message: String) = Unit
            override fun isLoggable(priority: Logger.Priority) = false
            override fun breadcrumb(scope: String, message: String) = Unit
            override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
            override fun report(throwable: Throwable) {
                reports += throwable
            }
        })
        try {
            // Delegating to api keeps every other member. Only sendData is overridden, to throw
            // the given error.
            fun failingWith(error: Throwable) = DisplayAndVideoRepositoryImpl(object : DisplayAndVideoApiService by api {
                override suspend fun sendData(adId: String, needChildTreatment: String, allowRemarketing: Int, pubTrackingKeywords: String, gdprConcerned: String, consentString: String) =
                    throw error
            })
            val serverError = IllegalStateException("server")
            val blocked = ConnectException("blocked")

            assertTrue(failingWith(serverError).track("a1", "0", 1, emptyList(), "consent") is ResultOf.Failure)
            assertTrue(failingWith(blocked).track("a1", "0", 1, emptyList(), "consent") is ResultOf.Failure)

            // Only the IllegalStateException is reported, as the cause of the reported throwable.
            // The ConnectException is not reported, although track still returns a Failure for it.
            assertEquals(listOf<Throwable?>(serverError), reports.map { it.cause })
        } finally {
            // Restores the global logger so later tests do not write into this test's list.
            Logger.getAndSet(previous)
        }
    }
}
