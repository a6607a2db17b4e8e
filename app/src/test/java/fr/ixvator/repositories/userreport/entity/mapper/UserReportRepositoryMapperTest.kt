/*
 * Verifies mapToRepositoryError. A failure caused by UnknownHostException is Network even when its
 * kind is Unknown. Statuses 422 and 409 become InvalidReference and ConflictReference, and a
 * parsing failure becomes Technical.Unknown carrying the exception message.
 */
package fr.ixvator.repositories.userreport.entity.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.userreport.entity.UserReportRepositoryError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

class UserReportRepositoryMapperTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun networkCausesComeFirstAndHttpCodesMapToTheirErrors() {
        assertEquals(UserReportRepositoryError.Network, mapToRepositoryError(ApiCallFailure.Unknown(UnknownHostException())))
        assertEquals(UserReportRepositoryError.Technical.InvalidReference, mapToRepositoryError(http(422)))
        assertEquals(UserReportRepositoryError.Technical.ConflictReference, mapToRepositoryError(http(409)))
        // Unknown holds the message string rather than the throwable, so a fresh exception with
        // the same message compares equal.
        assertEquals(
            UserReportRepositoryError.Technical.Unknown("boom"),
            mapToRepositoryError(ApiCallFailure.Parsing(RuntimeException("boom"))),
        )
    }
}
