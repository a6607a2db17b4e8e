/*
 * Tests LucidIdRepositoryImpl through FakeApi, which forwards get and update to lambdas. Each
 * helper supplies only the call it exercises; the other lambda fails the test if it is invoked. A
 * fetched id is expected to come back wrapped in LucidId, a 404 to map to NotExist, and other HTTP
 * statuses or an IOException to map to Technical. A CancellationException must propagate.
 */
package com.fenlelia.repositories.lucididrepository

import com.fenlelia.domains.getlucididusecase.model.LucidId
import com.fenlelia.domains.getlucididusecase.model.LucidIdError
import com.fenlelia.repositories.lucididrepository.entities.LucidIdBody
import com.fenlelia.repositories.lucididrepository.entities.LucidIdResponse
import fr.ixvator.libraries.resultof.ResultOf
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class LucidIdRepositoryImplTest {

    private class FakeApi(val onGet: () -> LucidIdResponse, val onUpdate: (LucidIdBody) -> Response<Unit>) : LucidIdApiService {
        override suspend fun get() = onGet()
        override suspend fun update(lucidId: LucidIdBody) = onUpdate(lucidId)
    }

    /**
     * Builds an error Response with an empty body for the given status; it serves both as a
     * returned answer and inside HttpException.
     */
    private fun error(code: Int) = Response.error<Unit>(code, "".toResponseBody())

    private fun get(onGet: () -> LucidIdResponse) =
        runBlocking { LucidIdRepositoryImpl(FakeApi(onGet) { fail(); error(500) }).getLucidId() }

    private fun update(onUpdate: (LucidIdBody) -> Response<Unit>) =
        runBlocking { LucidIdRepositoryImpl(FakeApi({ fail(); LucidIdResponse() }, onUpdate)).updateLucidId("new-id") }

    @Test
    fun `the fetched id comes back, a 404 is NotExist and other failures are Technical`() {
        assertEquals(ResultOf.Success(LucidId("lucid-1")), get { LucidIdResponse("lucid-1") })
        assertEquals(ResultOf.Failure(LucidIdError.NotExist), get { throw HttpException(error(404)) })
        assertEquals(ResultOf.Failure(LucidIdError.Technical), get { throw HttpException(error(500)) })
        assertEquals(ResultOf.Failure(LucidIdError.Technical), get { throw IOException("offline") })
    }

    @Test
    fun `an update sends the value and an unsuccessful answer becomes an error`() {
        var sent: LucidIdBody? = null
        assertEquals(ResultOf.Success(Unit), update { sent = it; Response.success(Unit) })
        assertEquals(LucidIdBody("new-id"), sent)
        // update receives an error Response that is returned rather than thrown, yet 404 must
        // still give NotExist and 503 Technical.
        assertEquals(ResultOf.Failure(LucidIdError.NotExist), update { error(404) })
        assertEquals(ResultOf.Failure(LucidIdError.Technical), update { error(503) })
    }

    /**
     * java.util.concurrent.CancellationException is the type coroutines use for cancellation on
     * the JVM; it must escape getLucidId rather than become a Failure.
     */
    @Test(expected = CancellationException::class)
    fun `a cancelled call is rethrown, not reported as a failure`() {
        get { throw CancellationException("cancelled") }
    }
}
