/*
 * Drives SenderFormRepositoryImpl.getStatus with a hand-written SenderFormService and checks how
 * each Retrofit Response becomes a ResultOf. A successful body is passed through as Success, while
 * unsuccessful statuses or a null body map to SenderFormException cases.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.SenderFormResponse
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception.SenderFormException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class SenderFormRepositoryImplTest {

    /**
     * Builds a fresh repository whose service answers only for purchase p1 and throws for any
     * other id, so a wrong id passed through by getStatus fails the test instead of returning the
     * canned response.
     */
    private fun statusOf(response: Response<SenderFormResponse>) = runBlocking {
        SenderFormRepositoryImpl(object : SenderFormService {
            override suspend fun getSenderForm(purchaseId: String) =
                if (purchaseId == "p1") response else error("unexpected purchase $purchaseId")
        }).getStatus("p1")
    }

    @Test
    fun `the sender form of the purchase is returned`() {
        val form = SenderFormResponse(awaitingLabelGenerationStatus = true)

        assertEquals(ResultOf.Success(form), statusOf(Response.success(form)))
    }

    @Test
    fun `unsuccessful responses map by status and an empty body is generic`() {
        // Error responses carry an empty body, so only the status code differs between the cases
        // below.
        fun error(code: Int) = Response.error<SenderFormResponse>(code, "".toResponseBody())

        assertEquals(ResultOf.Failure(SenderFormException.PurchaseNotFoundException), statusOf(error(404)))
        assertEquals(ResultOf.Failure(SenderFormException.ServiceDependenciesBrokenException), statusOf(error(503)))
        // 418 stands for any status without its own mapping; a success whose body is null also
        // ends as GenericException.
        assertEquals(ResultOf.Failure(SenderFormException.GenericException), statusOf(error(418)))
        assertEquals(ResultOf.Failure(SenderFormException.GenericException), statusOf(Response.success(null)))
    }
}
