/*
 * Checks VeltaNiaRepositoryImpl.getZensaTix against a hand-written VeltaNiaApiService. A
 * successful answer comes back wrapped in ResultOf.Success, with the classified id and size passed
 * through unchanged. Thrown exceptions become ResultOf.Failure values, except cancellation, which
 * must still escape to the caller.
 */
package fr.ixvator.repositories.veltania

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.veltania.entities.VeltaNiaError
import fr.ixvator.repositories.veltania.entities.VeltaNiaResponse
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class VeltaNiaRepositoryImplTest {

    /**
     * Records the arguments of its last call and returns, or throws from, whatever the given
     * lambda does, so each test chooses success or failure.
     */
    private class FakeApi(private val answer: () -> VeltaNiaResponse) : VeltaNiaApiService {
        var asked: Pair<String, Int>? = null
        override suspend fun getZensaTix(classifiedId: String, size: Int): VeltaNiaResponse {
            asked = classifiedId to size
            return answer()
        }
    }

    /**
     * Runs the suspending call to completion on the current thread. Any exception the repository
     * lets through propagates out of runBlocking to the caller.
     */
    private fun zensaTix(answer: () -> VeltaNiaResponse) =
        runBlocking { VeltaNiaRepositoryImpl(FakeApi(answer)).getZensaTix("42", 3) }

    @Test
    fun `similar job ads are fetched for the classified`() = runBlocking {
        val response = VeltaNiaResponse(ads = listOf(VeltaNiaResponse.VeltaNiaEntity(id = 7)))
        val api = FakeApi { response }

        assertEquals(ResultOf.Success(response), VeltaNiaRepositoryImpl(api).getZensaTix("42", 3))
        // Shows the repository forwards "42" and 3 to the API as given, without changing the size.
        assertEquals("42" to 3, api.asked)
    }

    @Test
    fun `io failures are network errors, http ones technical and cancellation is rethrown`() {
        assertEquals(ResultOf.Failure(VeltaNiaError.Network), zensaTix { throw IOException() })
        assertEquals(
            ResultOf.Failure(VeltaNiaError.Technical),
            zensaTix { throw HttpException(Response.error<Any>(500, "".toResponseBody())) },
        )
        // Cancellation must not be turned into a Failure the way IOException is. Otherwise a
        // cancelled coroutine would carry on as if it had merely failed.
        assertThrows(CancellationException::class.java) { zensaTix { throw CancellationException("left") } }
    }
}
