/*
 * Checks the two failure mappings of the job applicant tracking system, toJobFormFetchError and
 * toJobFormApplicationError, which split failures the same way. Statuses 404, 401 and 503 give
 * NotFound, Unauthorized and ServerSide. An IO failure is Network, a timeout is ServiceUnavailable
 * and a parsing failure is BadRequest. The second test shows the status is taken from the wrapped
 * HttpException, not from the Http code field.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem

import fr.ixvator.domains.jobdirectapply.model.JobFormApplicationError
import fr.ixvator.domains.jobdirectapply.model.JobFormFetchError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class AlroNexTrackingSystemImplKtTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `fetch errors split by status and failure kind`() {
        assertEquals(JobFormFetchError.NotFound, http(404).toJobFormFetchError())
        assertEquals(JobFormFetchError.Unauthorized, http(401).toJobFormFetchError())
        assertEquals(JobFormFetchError.ServerSide, http(503).toJobFormFetchError())
        assertEquals(JobFormFetchError.Network, ApiCallFailure.IO(IOException()).toJobFormFetchError())
        // A response that cannot be parsed is reported as BadRequest, not as a network or server
        // problem.
        assertEquals(JobFormFetchError.BadRequest, ApiCallFailure.Parsing(Exception()).toJobFormFetchError())
        assertEquals(
            JobFormFetchError.ServiceUnavailable,
            ApiCallFailure.Timeout(TimeoutException()).toJobFormFetchError(),
        )
    }

    @Test
    fun `the status is read from the http exception itself`() {
        // The exception says 404 while the code field says 500; expecting NotFound proves the
        // mapping reads the exception's status.
        val failure = ApiCallFailure.Http(HttpException(Response.error<Any>(404, "".toResponseBody())), 500)

        assertEquals(JobFormApplicationError.NotFound, failure.toJobFormApplicationError())
        assertEquals(JobFormApplicationError.BadRequest, ApiCallFailure.Parsing(Exception()).toJobFormApplicationError())
    }

    @Test
    fun `application errors split by status and failure kind like the fetch errors`() {
        // NotFound and BadRequest for applications are already covered by the previous test.
        assertEquals(JobFormApplicationError.Unauthorized, http(401).toJobFormApplicationError())
        assertEquals(JobFormApplicationError.ServerSide, http(503).toJobFormApplicationError())
        assertEquals(JobFormApplicationError.Network, ApiCallFailure.IO(IOException()).toJobFormApplicationError())
        assertEquals(
            JobFormApplicationError.ServiceUnavailable,
            ApiCallFailure.Timeout(TimeoutException()).toJobFormApplicationError(),
        )
    }
}
