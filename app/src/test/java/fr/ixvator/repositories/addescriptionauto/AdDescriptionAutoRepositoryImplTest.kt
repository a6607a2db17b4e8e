/*
 * Checks the auto-description repository: a successful API answer is wrapped in Success after the
 * attributes and category are sent unchanged, any other throwable is returned inside Failure as
 * the same instance, and a CancellationException escapes instead of being wrapped.
 */
package fr.ixvator.repositories.addescriptionauto

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.addescriptionauto.model.AdDescriptionAutoResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AdDescriptionAutoRepositoryImplTest {

    /**
     * Stub API whose answer is a lambda, so a test can make the call either return a response or
     * throw.
     */
    private class FakeApi(private val answer: () -> AdDescriptionAutoResponse) : AdDescriptionAutoApiService {
        var sent: Pair<Map<String, String>, Int>? = null
        /**
         * answer() runs before the arguments are recorded, so when it throws, sent stays null.
         */
        override suspend fun getAdDescription(fieldAttributes: Map<String, String>, categoryId: Int) =
            answer().also { sent = fieldAttributes to categoryId }
    }

    @Test
    fun `the predicted description is returned for the sent attributes`() = runBlocking {
        val api = FakeApi { AdDescriptionAutoResponse("Red bike", "p1") }

        val result = AdDescriptionAutoRepositoryImpl(api).getAdDescription(mapOf("color" to "red"), 55)

        assertEquals(ResultOf.Success(AdDescriptionAutoResponse("Red bike", "p1")), result)
        assertEquals(mapOf("color" to "red") to 55, api.sent)
    }

    @Test
    fun `a failure hands back the original throwable`() = runBlocking {
        val error = IOException("offline")

        val result = AdDescriptionAutoRepositoryImpl(FakeApi { throw error }).getAdDescription(emptyMap(), 1)

        // assertSame checks identity: the Failure must hold the very exception thrown, not a copy
        // or a wrapper.
        assertSame(error, (result as ResultOf.Failure).value)
    }

    /**
     * On the JVM, kotlinx.coroutines' CancellationException is this same java.util.concurrent
     * type, so the test expects the repository to rethrow it and runBlocking to pass it out.
     */
    @Test(expected = CancellationException::class)
    fun `cancellation is thrown again`() {
        runBlocking { AdDescriptionAutoRepositoryImpl(FakeApi { throw CancellationException() }).getAdDescription(emptyMap(), 1) }
    }
}
